package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updatePoliciesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePoliciesResponse", propOrder = {
    "_return"
})
public class UpdatePoliciesResponse {

    // The field is named _return to avoid the Java keyword, and the name attribute keeps the XML
    // element as return. propOrder lists the field name _return.
    @XmlElement(name = "return")
    protected EhrPolicyUpdateRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicyUpdateRsp }
     *     
     */
    public EhrPolicyUpdateRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicyUpdateRsp }
     *     
     */
    public void setReturn(EhrPolicyUpdateRsp value) {
        this._return = value;
    }

}
