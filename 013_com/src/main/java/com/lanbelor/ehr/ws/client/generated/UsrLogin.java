package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usrLogin complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usrLogin", propOrder = {
    "arg0"
})
public class UsrLogin {

    // With field access, JAXB takes the element name arg0 from this field, so renaming it changes
    // the XML and must be matched in propOrder.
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
