package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeOrganisation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeOrganisation", propOrder = {
    "arg0"
})
public class RemoveOrganisation {

    // The only child of this wrapper, written as element "arg0" because field access takes the
    // name from the field; the response type carries no payload.
    protected SpiritOrganisationRequest arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritOrganisationRequest }
     *     
     */
    public SpiritOrganisationRequest getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritOrganisationRequest }
     *     
     */
    public void setArg0(SpiritOrganisationRequest value) {
        this.arg0 = value;
    }

}
