package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 
 * <p>Java class for specimen complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="specimen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="collectionDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="id" type="identifier" minOccurs="0"/&gt;
 *         &lt;element name="receivedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="sourceSite" type="conceptDescriptor" minOccurs="0"/&gt;
 *         &lt;element name="specimenCollector" type="medicalPerson" minOccurs="0"/&gt;
 *         &lt;element name="type" type="conceptDescriptor" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "specimen", propOrder = {
    "collectionDateTime",
    "id",
    "receivedDateTime",
    "sourceSite",
    "specimenCollector",
    "type"
})
public class Specimen {

    // @XmlSchemaType makes JAXB write this as xs:dateTime. A calendar with no timezone set is
    // written without an offset, so the receiver cannot tell which zone was meant.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar collectionDateTime;
    protected Identifier id;
    // Same dateTime mapping as collectionDateTime. Nothing in this class relates the two values,
    // so a received time earlier than the collection time is accepted here.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar receivedDateTime;
    // sourceSite and type share the ConceptDescriptor type, so in the XML only the element name
    // tells them apart.
    protected ConceptDescriptor sourceSite;
    // Optional like every field in this class. A null value omits the element instead of writing
    // it as nil.
    protected MedicalPerson specimenCollector;
    // The field name type is also the element name. Renaming it changes the XML produced.
    protected ConceptDescriptor type;

    /**
     * Gets the value of the collectionDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCollectionDateTime() {
        // Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changing the
        // returned object changes this specimen.
        return collectionDateTime;
    }

    /**
     * Sets the value of the collectionDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCollectionDateTime(XMLGregorianCalendar value) {
        this.collectionDateTime = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Identifier }
     *     
     */
    public Identifier getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Identifier }
     *     
     */
    public void setId(Identifier value) {
        this.id = value;
    }

    /**
     * Gets the value of the receivedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getReceivedDateTime() {
        return receivedDateTime;
    }

    /**
     * Sets the value of the receivedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setReceivedDateTime(XMLGregorianCalendar value) {
        this.receivedDateTime = value;
    }

    /**
     * Gets the value of the sourceSite property.
     * 
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *     
     */
    public ConceptDescriptor getSourceSite() {
        return sourceSite;
    }

    /**
     * Sets the value of the sourceSite property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *     
     */
    public void setSourceSite(ConceptDescriptor value) {
        this.sourceSite = value;
    }

    /**
     * Gets the value of the specimenCollector property.
     * 
     * @return
     *     possible object is
     *     {@link MedicalPerson }
     *     
     */
    public MedicalPerson getSpecimenCollector() {
        return specimenCollector;
    }

    /**
     * Sets the value of the specimenCollector property.
     * 
     * @param value
     *     allowed object is
     *     {@link MedicalPerson }
     *     
     */
    public void setSpecimenCollector(MedicalPerson value) {
        this.specimenCollector = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *     
     */
    public ConceptDescriptor getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *     
     */
    public void setType(ConceptDescriptor value) {
        this.type = value;
    }

}
