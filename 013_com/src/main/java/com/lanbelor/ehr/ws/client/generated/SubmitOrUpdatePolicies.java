package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitOrUpdatePolicies", propOrder = {
    "arg0"
})
public class SubmitOrUpdatePolicies {

    // The request travels as a single child element named after this field, arg0. A null value
    // leaves it out.
    protected EhrPolicySubmitOrUpdateRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicySubmitOrUpdateRq }
     *     
     */
    public EhrPolicySubmitOrUpdateRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicySubmitOrUpdateRq }
     *     
     */
    public void setArg0(EhrPolicySubmitOrUpdateRq value) {
        this.arg0 = value;
    }

}
