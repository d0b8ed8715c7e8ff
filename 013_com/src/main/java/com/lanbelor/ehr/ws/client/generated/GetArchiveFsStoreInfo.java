package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveFsStoreInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveFsStoreInfo", propOrder = {
    "arg0"
})
public class GetArchiveFsStoreInfo {

    // Request wrapper for getArchiveFsStoreInfo. Its only child is arg0, named after this field,
    // and it holds the FsDataInfoRq. Under field access no setter is called during unmarshalling.
    protected FsDataInfoRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link FsDataInfoRq }
     *     
     */
    public FsDataInfoRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link FsDataInfoRq }
     *     
     */
    public void setArg0(FsDataInfoRq value) {
        this.arg0 = value;
    }

}
