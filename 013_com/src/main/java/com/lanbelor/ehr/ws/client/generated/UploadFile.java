package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for uploadFile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadFile", propOrder = {
    "arg0"
})
public class UploadFile {

    // This is the single argument of uploadFile, an XdsSrcUploadReq bound as element arg0.
    // Renaming the field changes the element name.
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
