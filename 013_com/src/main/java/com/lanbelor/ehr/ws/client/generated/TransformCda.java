package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transformCda complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transformCda", propOrder = {
    "arg0"
})
public class TransformCda {

    // This is the single argument of transformCda. Its type is CdaTransformRq, not the
    // XdsSrcApRpReq taken by transform, and its element name arg0 comes from the field.
    protected CdaTransformRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link CdaTransformRq }
     *     
     */
    public CdaTransformRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaTransformRq }
     *     
     */
    public void setArg0(CdaTransformRq value) {
        this.arg0 = value;
    }

}
