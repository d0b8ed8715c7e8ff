package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCodeMapResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeMapResponse", propOrder = {
    "_return"
})
public class GetCodeMapResponse {

    // Reply wrapper for getCodeMap, carrying a CodeServiceRsp in element return. The getCodeMapper
    // and getFilteredCodeMaps replies use the same payload type.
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
