package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveFsStoreInfoResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveFsStoreInfoResponse", propOrder = {
    "_return"
})
public class GetArchiveFsStoreInfoResponse {

    // Wrapper for the getArchiveFsStoreInfo reply, whose FsDataInfoRsp arrives as element return.
    // The underscore avoids the keyword, and the annotation keeps the name used in the XML.
    @XmlElement(name = "return")
    protected FsDataInfoRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link FsDataInfoRsp }
     *     
     */
    public FsDataInfoRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link FsDataInfoRsp }
     *     
     */
    public void setReturn(FsDataInfoRsp value) {
        this._return = value;
    }

}
