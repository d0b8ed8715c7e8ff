package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCodeMap complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeMap", propOrder = {
    "arg0"
})
public class GetCodeMap {

    // Request wrapper for getCodeMap. It takes the same CodeServiceReq type as
    // getFilteredCodeMaps, so only the wrapper element name getCodeMap tells the two requests
    // apart.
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
