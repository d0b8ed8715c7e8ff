package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveXdsIDataResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveXdsIDataResponse", propOrder = {
    "_return"
})
public class RetrieveXdsIDataResponse {

    // Binds the element "return" to _return because the keyword cannot be a field name; null when
    // the element is missing.
    @XmlElement(name = "return")
    protected EhrXdsIRetrRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link EhrXdsIRetrRsp }
     *     
     */
    public EhrXdsIRetrRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrXdsIRetrRsp }
     *     
     */
    public void setReturn(EhrXdsIRetrRsp value) {
        this._return = value;
    }

}
