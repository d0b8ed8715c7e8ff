package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usrOrgRoleLoginResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usrOrgRoleLoginResponse", propOrder = {
    "_return"
})
public class UsrOrgRoleLoginResponse {

    // return is a Java keyword, so the field carries an underscore and this annotation restores
    // the element name return.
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
        // Returns null if no return element was unmarshalled.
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
