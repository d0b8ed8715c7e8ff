package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveStoreInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveStoreInfo", propOrder = {
    "arg0"
})
public class GetArchiveStoreInfo {

    // Request wrapper for getArchiveStoreInfo. The StoreInfoRq is written as element arg0, whose
    // name comes from this field under field access.
    protected StoreInfoRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link StoreInfoRq }
     *     
     */
    public StoreInfoRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link StoreInfoRq }
     *     
     */
    public void setArg0(StoreInfoRq value) {
        this.arg0 = value;
    }

}
