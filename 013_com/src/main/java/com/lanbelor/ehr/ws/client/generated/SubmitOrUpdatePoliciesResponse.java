package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitOrUpdatePoliciesResponse", propOrder = {
    "_return"
})
public class SubmitOrUpdatePoliciesResponse {

    // The leading underscore avoids the Java keyword while the XML element stays "return". The
    // field is null whenever the element is absent from the response.
    @XmlElement(name = "return")
    protected EhrPolicySubmitOrUpdateRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicySubmitOrUpdateRsp }
     *     
     */
    public EhrPolicySubmitOrUpdateRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicySubmitOrUpdateRsp }
     *     
     */
    public void setReturn(EhrPolicySubmitOrUpdateRsp value) {
        this._return = value;
    }

}
