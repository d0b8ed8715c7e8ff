package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transformAndReplace complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transformAndReplace", propOrder = {
    "arg0"
})
public class TransformAndReplace {

    // This uses the same request type as transform. If it is left null, the arg0 element is
    // omitted and the wrapper is sent empty.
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
