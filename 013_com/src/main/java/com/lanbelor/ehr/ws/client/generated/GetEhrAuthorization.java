package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getEhrAuthorization complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEhrAuthorization", propOrder = {
    "arg0"
})
public class GetEhrAuthorization {

    // Request wrapper for getEhrAuthorization, in which the SpiritEhrAuthorizationRequest travels
    // as element arg0. A null argument is omitted from the XML, not sent as an empty element.
    protected SpiritEhrAuthorizationRequest arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritEhrAuthorizationRequest }
     *     
     */
    public SpiritEhrAuthorizationRequest getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritEhrAuthorizationRequest }
     *     
     */
    public void setArg0(SpiritEhrAuthorizationRequest value) {
        this.arg0 = value;
    }

}
