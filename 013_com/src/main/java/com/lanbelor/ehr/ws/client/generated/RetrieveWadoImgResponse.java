package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveWadoImgResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveWadoImgResponse", propOrder = {
    "_return"
})
public class RetrieveWadoImgResponse {

    // The element "return" cannot be a Java field name, so it is bound to _return here; absent in
    // the XML means null in the getter.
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
