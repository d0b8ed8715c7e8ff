package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLoggedInUserResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLoggedInUserResponse", propOrder = {
    "_return"
})
public class GetLoggedInUserResponse {

    // Reply wrapper whose return element holds a SpiritUserResponse. The annotation restores the
    // name return for the underscored field, which is null if the element is absent.
    @XmlElement(name = "return")
    protected SpiritUserResponse _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritUserResponse }
     *     
     */
    public SpiritUserResponse getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritUserResponse }
     *     
     */
    public void setReturn(SpiritUserResponse value) {
        this._return = value;
    }

}
