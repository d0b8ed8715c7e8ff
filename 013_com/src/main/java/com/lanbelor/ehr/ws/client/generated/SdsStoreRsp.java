package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sdsStoreRsp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdsStoreRsp", propOrder = {
    "loaderUri",
    "storeID"
})
public class SdsStoreRsp
    extends EhrResponseBase
{

    // Child order on the wire is loaderUri then storeID, after any inherited elements, as set by
    // propOrder; both are null when absent.
    protected String loaderUri;
    protected String storeID;

    /**
     * Gets the value of the loaderUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoaderUri() {
        // Returned exactly as received; no URI parsing or checking happens here.
        return loaderUri;
    }

    /**
     * Sets the value of the loaderUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoaderUri(String value) {
        this.loaderUri = value;
    }

    /**
     * Gets the value of the storeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStoreID() {
        return storeID;
    }

    /**
     * Sets the value of the storeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStoreID(String value) {
        this.storeID = value;
    }

}
