package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for uploadFileResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadFileResponse", propOrder = {
    "_return"
})
public class UploadFileResponse {

    // The field is named _return because return is a Java keyword; this annotation keeps the XML
    // element name return.
    @XmlElement(name = "return")
    protected XdsSrcUploadRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcUploadRsp }
     *     
     */
    public XdsSrcUploadRsp getReturn() {
        // Returns null when the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcUploadRsp }
     *     
     */
    public void setReturn(XdsSrcUploadRsp value) {
        this._return = value;
    }

}
