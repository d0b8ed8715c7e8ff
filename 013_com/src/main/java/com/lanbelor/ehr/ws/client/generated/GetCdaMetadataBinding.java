package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCdaMetadataBinding complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCdaMetadataBinding", propOrder = {
    "arg0"
})
public class GetCdaMetadataBinding {

    // Request wrapper for getCdaMetadataBinding. The CdaMetadataBindingRq is written as element
    // arg0, and a null argument produces a wrapper with no child element.
    protected CdaMetadataBindingRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link CdaMetadataBindingRq }
     *     
     */
    public CdaMetadataBindingRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaMetadataBindingRq }
     *     
     */
    public void setArg0(CdaMetadataBindingRq value) {
        this.arg0 = value;
    }

}
