package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sdsReadWsRsp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdsReadWsRsp", propOrder = {
    "storeObj"
})
public class SdsReadWsRsp
    extends EhrResponseBase
{

    // A byte[] field maps to base64Binary in the XML.
    protected byte[] storeObj;

    /**
     * Gets the value of the storeObj property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getStoreObj() {
        return storeObj;
    }

    /**
     * Sets the value of the storeObj property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setStoreObj(byte[] value) {
        // The cast has no effect and the array is kept by reference, not copied, so later changes
        // by the caller show through.
        this.storeObj = ((byte[]) value);
    }

}
