package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrievePolicies complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrievePolicies", propOrder = {
    "arg0"
})
public class RetrievePolicies {

    // With field access and no @XmlElement, the XML element is named after the field, so renaming
    // arg0 changes the wire format and breaks propOrder.
    protected EhrPolicyRetrieveRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPolicyRetrieveRq }
     *     
     */
    public EhrPolicyRetrieveRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPolicyRetrieveRq }
     *     
     */
    public void setArg0(EhrPolicyRetrieveRq value) {
        this.arg0 = value;
    }

}
