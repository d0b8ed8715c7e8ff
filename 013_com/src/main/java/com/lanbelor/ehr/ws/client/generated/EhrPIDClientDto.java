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
 * <p>Java class for ehrPIDClientDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrPIDClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="domain" type="{http://remoting.ws.ehr.lanbelor.com/}ehrDomainClientDto" minOccurs="0"/>
 *         &lt;element name="ehrPIDType" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="patientID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="patientIDType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPIDClientDto", propOrder = {
    "domain",
    "ehrPIDType",
    "patientID",
    "patientIDType"
})
public class EhrPIDClientDto
    extends ClientDtoBase
{

    // domain is written as a complete nested EhrDomainClientDto element, so each identifier
    // carries its own copy of the domain data in the XML. A null domain leaves the element out.
    protected EhrDomainClientDto domain;
    // ehrPIDType is an Integer because the element is optional: absent reads as null, not 0.
    // Unboxing it into an int without a null check throws NullPointerException.
    protected Integer ehrPIDType;
    // patientID and patientIDType are optional text, and either may be null after unmarshalling.
    protected String patientID;
    protected String patientIDType;

    /**
     * Gets the value of the domain property.
     * 
     * @return
     *     possible object is
     *     {@link EhrDomainClientDto }
     *     
     */
    public EhrDomainClientDto getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrDomainClientDto }
     *     
     */
    public void setDomain(EhrDomainClientDto value) {
        this.domain = value;
    }

    /**
     * Gets the value of the ehrPIDType property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEhrPIDType() {
        return ehrPIDType;
    }

    /**
     * Sets the value of the ehrPIDType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEhrPIDType(Integer value) {
        this.ehrPIDType = value;
    }

    /**
     * Gets the value of the patientID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatientID() {
        return patientID;
    }

    /**
     * Sets the value of the patientID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatientID(String value) {
        this.patientID = value;
    }

    /**
     * Gets the value of the patientIDType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatientIDType() {
        return patientIDType;
    }

    /**
     * Sets the value of the patientIDType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatientIDType(String value) {
        this.patientIDType = value;
    }

}
