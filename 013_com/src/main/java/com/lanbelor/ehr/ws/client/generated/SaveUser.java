package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveUser", propOrder = {
    "arg0"
})
public class SaveUser {

    // The element is named after this field, so arg0 must stay in step with propOrder and the
    // service's XML.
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
