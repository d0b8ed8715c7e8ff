package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveOrganisation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveOrganisation", propOrder = {
    "arg0"
})
public class SaveOrganisation {

    // Named after the field because there is no @XmlElement; renaming arg0 changes the element on
    // the wire and must match propOrder.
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
