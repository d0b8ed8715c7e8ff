package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveDbStoreInfoResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveDbStoreInfoResponse", propOrder = {
    "_return"
})
public class GetArchiveDbStoreInfoResponse {

    // Wrapper for the getArchiveDbStoreInfo reply. The payload is the element named return, mapped
    // through _return because return is a Java keyword. It is null when the reply has no return
    // element.
    @XmlElement(name = "return")
    protected DbDataInfoRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DbDataInfoRsp }
     *     
     */
    public DbDataInfoRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbDataInfoRsp }
     *     
     */
    public void setReturn(DbDataInfoRsp value) {
        this._return = value;
    }

}
