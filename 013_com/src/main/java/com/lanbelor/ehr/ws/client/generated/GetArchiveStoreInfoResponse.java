package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveStoreInfoResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveStoreInfoResponse", propOrder = {
    "_return"
})
public class GetArchiveStoreInfoResponse {

    // Reply wrapper for getArchiveStoreInfo. The StoreInfoRsp arrives in element return, bound
    // through _return since return cannot be a Java identifier, and is null if absent.
    @XmlElement(name = "return")
    protected StoreInfoRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link StoreInfoRsp }
     *     
     */
    public StoreInfoRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link StoreInfoRsp }
     *     
     */
    public void setReturn(StoreInfoRsp value) {
        this._return = value;
    }

}
