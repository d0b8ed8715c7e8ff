package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readAppData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readAppData", propOrder = {
    "arg0"
})
public class ReadAppData {

    // With field access and no element name given, the XML element is named after the field, so
    // renaming arg0 changes the wire format.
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
