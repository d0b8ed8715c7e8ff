package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submit", propOrder = {
    "arg0"
})
public class Submit {

    // There is no XmlElement here, so the element takes the field name arg0. Renaming the field
    // would rename the element sent.
    protected XdsSrcSubmitReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcSubmitReq }
     *     
     */
    public XdsSrcSubmitReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcSubmitReq }
     *     
     */
    public void setArg0(XdsSrcSubmitReq value) {
        this.arg0 = value;
    }

}
