package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeSessionDataResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeSessionDataResponse", propOrder = {
    "_return"
})
public class RemoveSessionDataResponse {

    // The annotation maps the underscored field to the element "return", a name Java cannot use;
    // removing it changes the XML to "_return".
    @XmlElement(name = "return")
    protected SdsRemoveRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SdsRemoveRsp }
     *     
     */
    public SdsRemoveRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsRemoveRsp }
     *     
     */
    public void setReturn(SdsRemoveRsp value) {
        this._return = value;
    }

}
