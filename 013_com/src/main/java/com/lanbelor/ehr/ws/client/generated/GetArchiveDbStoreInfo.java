package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveDbStoreInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveDbStoreInfo", propOrder = {
    "arg0"
})
public class GetArchiveDbStoreInfo {

    // Request wrapper for getArchiveDbStoreInfo that carries one DbDataInfoRq as element arg0. A
    // null argument is left out of the XML entirely.
    protected DbDataInfoRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DbDataInfoRq }
     *     
     */
    public DbDataInfoRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbDataInfoRq }
     *     
     */
    public void setArg0(DbDataInfoRq value) {
        this.arg0 = value;
    }

}
