package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for appendCdaMetadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="appendCdaMetadata"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="arg0" type="cdaMetadataAppendRq" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appendCdaMetadata", propOrder = {
    "arg0"
})
public class AppendCdaMetadata {

    // The only element of this wrapper, and optional in the schema. Null means the request goes
    // out with no arg0 element at all.
    protected CdaMetadataAppendRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link CdaMetadataAppendRq }
     *     
     */
    public CdaMetadataAppendRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaMetadataAppendRq }
     *     
     */
    public void setArg0(CdaMetadataAppendRq value) {
        // The reference is stored as given. Nothing here checks it or copies it.
        this.arg0 = value;
    }

}
