package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCdaMetadataBindingResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCdaMetadataBindingResponse", propOrder = {
    "_return"
})
public class GetCdaMetadataBindingResponse {

    // Reply wrapper holding a CdaMetadataBindingRsp in element return. The Java field needs the
    // underscore because return is reserved, and the name attribute keeps the XML element as
    // return.
    @XmlElement(name = "return")
    protected CdaMetadataBindingRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CdaMetadataBindingRsp }
     *     
     */
    public CdaMetadataBindingRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaMetadataBindingRsp }
     *     
     */
    public void setReturn(CdaMetadataBindingRsp value) {
        this._return = value;
    }

}
