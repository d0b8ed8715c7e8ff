package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readSessionData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readSessionData", propOrder = {
    "arg0"
})
public class ReadSessionData {

    // The element name comes straight from this field name; arg0 must stay as it is for the
    // request to match what the service expects.
    protected SdsReadWsRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SdsReadWsRq }
     *     
     */
    public SdsReadWsRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsReadWsRq }
     *     
     */
    public void setArg0(SdsReadWsRq value) {
        this.arg0 = value;
    }

}
