package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for replace complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "replace", propOrder = {
    "arg0"
})
public class Replace {

    // The element is written as "arg0" because its name comes from the field, so this field must
    // keep its name.
    protected XdsSrcApRpReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcApRpReq }
     *     
     */
    public XdsSrcApRpReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcApRpReq }
     *     
     */
    public void setArg0(XdsSrcApRpReq value) {
        this.arg0 = value;
    }

}
