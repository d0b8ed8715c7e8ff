package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeUser", propOrder = {
    "arg0"
})
public class RemoveUser {

    // Field access without an explicit name makes the XML element "arg0"; the matching response
    // type is empty and returns nothing.
    protected SpiritUserRequest arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritUserRequest }
     *     
     */
    public SpiritUserRequest getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritUserRequest }
     *     
     */
    public void setArg0(SpiritUserRequest value) {
        this.arg0 = value;
    }

}
