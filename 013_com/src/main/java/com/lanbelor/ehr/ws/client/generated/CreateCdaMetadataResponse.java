package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createCdaMetadataResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createCdaMetadataResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="cdaMetadataCreationRsp" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createCdaMetadataResponse", propOrder = {
    "_return"
})
public class CreateCdaMetadataResponse {

    // The schema element is called return, a Java keyword. The field is therefore _return, and
    // this annotation maps it back. propOrder uses the field name, so both must change together.
    @XmlElement(name = "return")
    protected CdaMetadataCreationRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CdaMetadataCreationRsp }
     *     
     */
    public CdaMetadataCreationRsp getReturn() {
        // Null when the reply carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaMetadataCreationRsp }
     *     
     */
    public void setReturn(CdaMetadataCreationRsp value) {
        this._return = value;
    }

}
