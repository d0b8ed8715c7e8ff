package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transformCdaResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transformCdaResponse", propOrder = {
    "_return"
})
public class TransformCdaResponse {

    // This is the result element named return. It is null when the reply has no return element, so
    // check it before reading the CdaTransformRsp inside.
    @XmlElement(name = "return")
    protected CdaTransformRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CdaTransformRsp }
     *     
     */
    public CdaTransformRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaTransformRsp }
     *     
     */
    public void setReturn(CdaTransformRsp value) {
        this._return = value;
    }

}
