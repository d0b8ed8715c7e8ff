package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getFilteredCodeMaps complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFilteredCodeMaps", propOrder = {
    "arg0"
})
public class GetFilteredCodeMaps {

    // Request wrapper for getFilteredCodeMaps. It carries the same CodeServiceReq type as
    // getCodeMap, so only the wrapper element name distinguishes the two calls.
    protected CodeServiceReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link CodeServiceReq }
     *     
     */
    public CodeServiceReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeServiceReq }
     *     
     */
    public void setArg0(CodeServiceReq value) {
        this.arg0 = value;
    }

}
