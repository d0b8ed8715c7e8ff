package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveFsStoreInfoWithFileList complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveFsStoreInfoWithFileList", propOrder = {
    "arg0"
})
public class GetArchiveFsStoreInfoWithFileList {

    // Request wrapper for getArchiveFsStoreInfoWithFileList. It takes an FsFileListDataInfoRq, not
    // the FsDataInfoRq of getArchiveFsStoreInfo, so the two request types are not interchangeable.
    protected FsFileListDataInfoRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link FsFileListDataInfoRq }
     *     
     */
    public FsFileListDataInfoRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link FsFileListDataInfoRq }
     *     
     */
    public void setArg0(FsFileListDataInfoRq value) {
        this.arg0 = value;
    }

}
