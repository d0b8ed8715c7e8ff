package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCodeMapperResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCodeMapperResponse", propOrder = {
    "_return"
})
public class GetCodeMapperResponse {

    // Reply wrapper whose return element holds a CodeServiceRsp, the same type getCodeMap returns.
    // The field is named _return because return is reserved, and the annotation maps it back.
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
