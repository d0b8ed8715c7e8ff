package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createCdaMetadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createCdaMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="cdaMetadataCreationRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createCdaMetadata", propOrder = {
    "arg0"
})
public class CreateCdaMetadata {

    // Field access takes the element name from this field, so it must stay arg0 to match the
    // schema and the propOrder list above. The element is optional, and null omits it from the
    // message.
    protected CdaMetadataCreationRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link CdaMetadataCreationRq }
     *     
     */
    public CdaMetadataCreationRq getArg0() {
        // Null when the message had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaMetadataCreationRq }
     *     
     */
    public void setArg0(CdaMetadataCreationRq value) {
        this.arg0 = value;
    }

}
