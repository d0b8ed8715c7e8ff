package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storeSessionDataResponse", propOrder = {
    "_return"
})
public class StoreSessionDataResponse {

    // The field cannot be called return because that is a Java keyword, so the annotation maps
    // _return back to the element name "return" used in the XML.
    @XmlElement(name = "return")
    protected SdsStoreRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SdsStoreRsp }
     *     
     */
    public SdsStoreRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsStoreRsp }
     *     
     */
    public void setReturn(SdsStoreRsp value) {
        this._return = value;
    }

}
