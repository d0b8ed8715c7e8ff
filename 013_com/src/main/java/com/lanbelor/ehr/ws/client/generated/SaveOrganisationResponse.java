package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveOrganisationResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveOrganisationResponse", propOrder = {
    "_return"
})
public class SaveOrganisationResponse {

    // The annotation lets the element keep the reserved name "return" while the field is _return;
    // the getter returns null if the response lacks it.
    @XmlElement(name = "return")
    protected SpiritOrganisationResponse _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritOrganisationResponse }
     *     
     */
    public SpiritOrganisationResponse getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritOrganisationResponse }
     *     
     */
    public void setReturn(SpiritOrganisationResponse value) {
        this._return = value;
    }

}
