package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transformResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transformResponse", propOrder = {
    "_return"
})
public class TransformResponse {

    // This uses the same XdsSrcSubmitRsp result type as transformAndReplace. The element name
    // comes from the name attribute, so changing it stops replies from binding.
    @XmlElement(name = "return")
    protected XdsSrcSubmitRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcSubmitRsp }
     *     
     */
    public XdsSrcSubmitRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcSubmitRsp }
     *     
     */
    public void setReturn(XdsSrcSubmitRsp value) {
        this._return = value;
    }

}
