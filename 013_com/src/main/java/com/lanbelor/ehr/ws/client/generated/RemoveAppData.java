package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeAppData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeAppData", propOrder = {
    "arg0"
})
public class RemoveAppData {

    // Field access with no explicit name makes the XML element "arg0", so renaming this field
    // changes the message the service receives.
    protected SdsRemoveWsRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SdsRemoveWsRq }
     *     
     */
    public SdsRemoveWsRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsRemoveWsRq }
     *     
     */
    public void setArg0(SdsRemoveWsRq value) {
        this.arg0 = value;
    }

}
