package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for appendCdaMetadataResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="appendCdaMetadataResponse"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="return" type="cdaMetadataAppendRsp" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appendCdaMetadataResponse", propOrder = {
    "_return"
})
public class AppendCdaMetadataResponse {

    // Bound to the element "return"; the field name cannot be "return" because that is a Java
    // keyword. propOrder refers to "_return", so a rename has to touch the field, propOrder and
    // this annotation.
    @XmlElement(name = "return")
    protected CdaMetadataAppendRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link CdaMetadataAppendRsp }
     *     
     */
    public CdaMetadataAppendRsp getReturn() {
        // Null if the response carried no return element (minOccurs=0).
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaMetadataAppendRsp }
     *     
     */
    public void setReturn(CdaMetadataAppendRsp value) {
        this._return = value;
    }

}
