package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for unlink complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unlink", propOrder = {
    "arg0"
})
public class Unlink {

    // This is the single argument of unlink, element arg0. It is an XdsSrcUnlinkReq, and its reply
    // type is XdsSrcSubmitRsp.
    protected XdsSrcUnlinkReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcUnlinkReq }
     *     
     */
    public XdsSrcUnlinkReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcUnlinkReq }
     *     
     */
    public void setArg0(XdsSrcUnlinkReq value) {
        this.arg0 = value;
    }

}
