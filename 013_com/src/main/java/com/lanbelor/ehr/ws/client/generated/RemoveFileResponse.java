package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeFileResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeFileResponse", propOrder = {
    "_return"
})
public class RemoveFileResponse {

    // The element must be named "return" in the XML, which Java forbids as a field name, hence the
    // underscore plus this explicit mapping.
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
