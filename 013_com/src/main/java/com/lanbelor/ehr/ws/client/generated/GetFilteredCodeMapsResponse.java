package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getFilteredCodeMapsResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFilteredCodeMapsResponse", propOrder = {
    "_return"
})
public class GetFilteredCodeMapsResponse {

    // Reply wrapper holding a CodeServiceRsp in element return. It is bound through _return
    // because return is a Java keyword, and is null if the reply omits it.
    @XmlElement(name = "return")
    protected CodeServiceRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CodeServiceRsp }
     *     
     */
    public CodeServiceRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeServiceRsp }
     *     
     */
    public void setReturn(CodeServiceRsp value) {
        this._return = value;
    }

}
