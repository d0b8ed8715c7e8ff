package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveUserResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveUserResponse", propOrder = {
    "_return"
})
public class SaveUserResponse {

    // "return" is a Java keyword, so it is bound to _return through this annotation; a response
    // without that element yields null.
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
