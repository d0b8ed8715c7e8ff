package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getArchiveNetworkAetInfoResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getArchiveNetworkAetInfoResponse", propOrder = {
    "_return"
})
public class GetArchiveNetworkAetInfoResponse {

    // Reply wrapper carrying an NwcAetRsp as element return. The field is _return because return
    // is a keyword, and getReturn gives null if the element was absent.
    @XmlElement(name = "return")
    protected NwcAetRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link NwcAetRsp }
     *     
     */
    public NwcAetRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link NwcAetRsp }
     *     
     */
    public void setReturn(NwcAetRsp value) {
        this._return = value;
    }

}
