package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usrLoginResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usrLoginResponse", propOrder = {
    "_return"
})
public class UsrLoginResponse {

    // Named _return because return is a Java keyword; the annotation maps it back to the XML
    // element return.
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
        // Null when the reply held no return element.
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
