package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeFile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeFile", propOrder = {
    "arg0"
})
public class RemoveFile {

    // The element is named after the field under field access, so arg0 has to keep this exact name
    // to match the service message.
    protected XdsSrcUploadReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcUploadReq }
     *     
     */
    public XdsSrcUploadReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcUploadReq }
     *     
     */
    public void setArg0(XdsSrcUploadReq value) {
        this.arg0 = value;
    }

}
