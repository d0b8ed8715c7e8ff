package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * <P/>
 * Java class for bppcPolicy complex type.
 * 
 * <P/>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="bppcPolicy"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="codeSystem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="codeSystemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="effectiveDateFrom" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="effectiveDateTo" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bppcPolicy", propOrder = {
    "codeSystem",
    "codeSystemName",
    "description",
    "effectiveDateFrom",
    "effectiveDateTo",
    "policySetId"
})
@XmlSeeAlso({
    // @XmlSeeAlso registers PolicyPreset in the same JAXB context. A PolicyPreset placed where a
    // BppcPolicy is expected then marshals with an xsi:type marker and unmarshals back as a
    // PolicyPreset. Removing this loses the subclass on both paths.
    PolicyPreset.class
})
public class BppcPolicy {

    // codeSystem and codeSystemName are separate optional strings. Neither is derived from the
    // other.
    protected String codeSystem;
    protected String codeSystemName;
    protected String description;
    // Mapped to xs:dateTime. XMLGregorianCalendar writes a timezone offset only if one was set, so
    // a value without one goes out with no offset.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar effectiveDateFrom;
    // Either date may be null. Nothing in this class checks that effectiveDateTo is after
    // effectiveDateFrom.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar effectiveDateTo;
    // A plain string. Its format is not checked when set or marshalled.
    protected String policySetId;

    /**
     * Gets the value of the codeSystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeSystem() {
        return codeSystem;
    }

    /**
     * Sets the value of the codeSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeSystem(String value) {
        this.codeSystem = value;
    }

    /**
     * Gets the value of the codeSystemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeSystemName() {
        return codeSystemName;
    }

    /**
     * Sets the value of the codeSystemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeSystemName(String value) {
        this.codeSystemName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the effectiveDateFrom property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEffectiveDateFrom() {
        return effectiveDateFrom;
    }

    /**
     * Sets the value of the effectiveDateFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEffectiveDateFrom(XMLGregorianCalendar value) {
        // Keeps the calendar reference. XMLGregorianCalendar is mutable, so later changes to the
        // passed object change this policy's start date.
        this.effectiveDateFrom = value;
    }

    /**
     * Gets the value of the effectiveDateTo property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEffectiveDateTo() {
        return effectiveDateTo;
    }

    /**
     * Sets the value of the effectiveDateTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEffectiveDateTo(XMLGregorianCalendar value) {
        // Same as the start date: the reference is stored, not copied. A null value leaves the
        // element out of the XML.
        this.effectiveDateTo = value;
    }

    /**
     * Gets the value of the policySetId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * Sets the value of the policySetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

}
