package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Interface (DTO) to the EPD module. This module has a set of database tables, describing
 *             the structure of the EHR. Some of these tables have a technical table version, namely
 *             Domain and PatientIdentifier. They are used for communication to the EPD.
 *         
 * 
 * <p>Java class for ehrDomainClientDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrDomainClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="authNamespaceID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="authUniversalID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="authUniversalIDType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrDomainClientDto", propOrder = {
    "authNamespaceID",
    "authUniversalID",
    "authUniversalIDType"
})
public class EhrDomainClientDto
    extends ClientDtoBase
{

    // The three authority fields are written after the elements of ClientDtoBase. Each is
    // optional, so a domain may arrive with only some of them set. The field names, including the
    // capital ID endings, are used as element names, so changing their case changes the XML. The
    // class defines no equals, so domains must be compared field by field.
    protected String authNamespaceID;
    protected String authUniversalID;
    protected String authUniversalIDType;

    /**
     * Gets the value of the authNamespaceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthNamespaceID() {
        return authNamespaceID;
    }

    /**
     * Sets the value of the authNamespaceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthNamespaceID(String value) {
        this.authNamespaceID = value;
    }

    /**
     * Gets the value of the authUniversalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthUniversalID() {
        return authUniversalID;
    }

    /**
     * Sets the value of the authUniversalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthUniversalID(String value) {
        this.authUniversalID = value;
    }

    /**
     * Gets the value of the authUniversalIDType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthUniversalIDType() {
        return authUniversalIDType;
    }

    /**
     * Sets the value of the authUniversalIDType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthUniversalIDType(String value) {
        this.authUniversalIDType = value;
    }

}
