package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitPolicies", propOrder = {
    "arg0"
})
public class SubmitPolicies {

    // With no XmlElement annotation the element name is the field name, so arg0 cannot be renamed
    // without changing the XML.
    protected EhrPolicySubmitRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicySubmitRq }
     *     
     */
    public EhrPolicySubmitRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicySubmitRq }
     *     
     */
    public void setArg0(EhrPolicySubmitRq value) {
        this.arg0 = value;
    }

}
