package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getEhrAuthorizationResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEhrAuthorizationResponse", propOrder = {
    "_return"
})
public class GetEhrAuthorizationResponse {

    // Reply wrapper carrying a SpiritEhrAuthorizationResponse in element return. getReturn yields
    // null when that element is missing, so callers must check it before reading.
    @XmlElement(name = "return")
    protected SpiritEhrAuthorizationResponse _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritEhrAuthorizationResponse }
     *     
     */
    public SpiritEhrAuthorizationResponse getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritEhrAuthorizationResponse }
     *     
     */
    public void setReturn(SpiritEhrAuthorizationResponse value) {
        this._return = value;
    }

}
