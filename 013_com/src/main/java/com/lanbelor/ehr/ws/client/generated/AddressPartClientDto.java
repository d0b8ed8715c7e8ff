package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addressPartClientDto complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="addressPartClientDto"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="clientDtoBase"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="partType" type="addressPartType" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addressPartClientDto", propOrder = {
    "data",
    "partType"
})
public class AddressPartClientDto
    extends ClientDtoBase
{

    // With FIELD access, each field binds by its own name. The elements are written in propOrder
    // order, data before partType, after the inherited ClientDtoBase elements. Renaming a field
    // without updating propOrder makes creating the JAXB context fail.
    protected String data;
    // Null when the partType element is absent. An absent element does not become a default enum
    // constant.
    protected AddressPartType partType;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setData(String value) {
        this.data = value;
    }

    /**
     * Gets the value of the partType property.
     * 
     * @return
     *     possible object is
     *     {@link AddressPartType }
     *     
     */
    public AddressPartType getPartType() {
        return partType;
    }

    /**
     * Sets the value of the partType property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressPartType }
     *     
     */
    public void setPartType(AddressPartType value) {
        // Stores the value as given. Nothing here checks that data suits the chosen part type.
        this.partType = value;
    }

}
