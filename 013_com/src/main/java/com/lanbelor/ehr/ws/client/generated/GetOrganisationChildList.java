package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getOrganisationChildList complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOrganisationChildList", propOrder = {
    "arg0"
})
public class GetOrganisationChildList {

    // Request wrapper for getOrganisationChildList, in which the SpiritOrganisationRequest is
    // written as element arg0. Because field access is used, renaming this field renames the
    // element.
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
