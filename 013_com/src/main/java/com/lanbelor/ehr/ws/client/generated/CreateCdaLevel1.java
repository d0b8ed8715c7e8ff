package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createCdaLevel1 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createCdaLevel1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="cdaLevel1CreationRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createCdaLevel1", propOrder = {
    "arg0"
})
public class CreateCdaLevel1 {

    // Under field access the element is named after this field, so arg0 must match both the schema
    // and the propOrder entry. The element is optional, and a null value leaves it out.
    protected CdaLevel1CreationRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link CdaLevel1CreationRq }
     *     
     */
    public CdaLevel1CreationRq getArg0() {
        // Null when the message had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaLevel1CreationRq }
     *     
     */
    public void setArg0(CdaLevel1CreationRq value) {
        this.arg0 = value;
    }

}
