package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitPoliciesResponse", propOrder = {
    "_return"
})
public class SubmitPoliciesResponse {

    // Named _return only because return is a keyword. The annotation keeps the element name
    // "return" that the response uses.
    @XmlElement(name = "return")
    protected EhrPolicySubmitRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicySubmitRsp }
     *     
     */
    public EhrPolicySubmitRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicySubmitRsp }
     *     
     */
    public void setReturn(EhrPolicySubmitRsp value) {
        this._return = value;
    }

}
