package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transform complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transform", propOrder = {
    "arg0"
})
public class Transform {

    // This is the only child of the transform element. Its XML name arg0 comes from the field
    // name, so renaming the field changes the wire format.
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
