package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveFsStoreInfoWithFileListResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveFsStoreInfoWithFileListResponse", propOrder = {
    "_return"
})
public class GetArchiveFsStoreInfoWithFileListResponse {

    // Reply wrapper whose return element holds an FsFileListDataInfoRsp with the three count
    // blocks and the usage figure. It is bound through _return because return is reserved in Java.
    @XmlElement(name = "return")
    protected FsFileListDataInfoRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link FsFileListDataInfoRsp }
     *     
     */
    public FsFileListDataInfoRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link FsFileListDataInfoRsp }
     *     
     */
    public void setReturn(FsFileListDataInfoRsp value) {
        this._return = value;
    }

}
