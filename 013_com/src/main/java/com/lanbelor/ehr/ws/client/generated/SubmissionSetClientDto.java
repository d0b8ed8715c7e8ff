package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list fixes the order of child elements in the XML, so moving a name here changes
 * the document written. Every mapped field must appear in it exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submissionSetClientDto", propOrder = {
    "authorDepartment",
    "authorInstitution",
    "authorPerson",
    "authorRole",
    "authorSpeciality",
    "contentTypeCode",
    "description",
    "homeCommunityId",
    "intendedRecipient",
    "name",
    "patientId",
    "singleSubmission",
    "sourceId",
    "submissionTime",
    "uuid",
    "uniqueId"
})
public class SubmissionSetClientDto
    extends ClientDtoBase
{

    // With nillable set, a null entry in the list is written as an empty element marked xsi:nil
    // instead of being dropped. For example, ["a", null] gives two authorDepartment elements.
    @XmlElement(nillable = true)
    protected List<String> authorDepartment;
    @XmlElement(nillable = true)
    protected List<String> authorInstitution;
    @XmlElement(nillable = true)
    protected List<String> authorPerson;
    @XmlElement(nillable = true)
    protected List<String> authorRole;
    @XmlElement(nillable = true)
    protected List<String> authorSpeciality;
    // Plain fields map to elements named after the field. A null value leaves the element out of
    // the XML altogether.
    protected IheClassificationClientDto contentTypeCode;
    protected String description;
    protected String homeCommunityId;
    @XmlElement(nillable = true)
    protected List<IntendedRecipientClientDto> intendedRecipient;
    protected String name;
    protected String patientId;
    // Kept as the Boolean wrapper so an absent element stays null instead of turning into false.
    protected Boolean singleSubmission;
    protected String sourceId;
    // submissionTime is carried as plain text, so no date format is checked on reading or writing.
    protected String submissionTime;
    // The element is spelled "UUID" in the XML while the field is lower case. The accessors
    // getUUID and setUUID follow the element spelling.
    @XmlElement(name = "UUID")
    protected String uuid;
    protected String uniqueId;

    /**
     * Gets the value of the authorDepartment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorDepartment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorDepartment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAuthorDepartment() {
        // A null field means no elements were read. The first call swaps in an empty list so
        // callers never receive null, and an empty list writes the same XML as null.
        if (authorDepartment == null) {
            authorDepartment = new ArrayList<String>();
        }
        return this.authorDepartment;
    }

    /**
     * Gets the value of the authorInstitution property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorInstitution property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorInstitution().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAuthorInstitution() {
        if (authorInstitution == null) {
            authorInstitution = new ArrayList<String>();
        }
        return this.authorInstitution;
    }

    /**
     * Gets the value of the authorPerson property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorPerson property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorPerson().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAuthorPerson() {
        // Same lazy creation as the other author lists. Calling this getter on an object about to
        // be marshalled adds no element.
        if (authorPerson == null) {
            authorPerson = new ArrayList<String>();
        }
        return this.authorPerson;
    }

    /**
     * Gets the value of the authorRole property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorRole property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorRole().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAuthorRole() {
        if (authorRole == null) {
            authorRole = new ArrayList<String>();
        }
        return this.authorRole;
    }

    /**
     * Gets the value of the authorSpeciality property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorSpeciality property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorSpeciality().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAuthorSpeciality() {
        if (authorSpeciality == null) {
            authorSpeciality = new ArrayList<String>();
        }
        return this.authorSpeciality;
    }

    /**
     * Gets the value of the contentTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getContentTypeCode() {
        return contentTypeCode;
    }

    /**
     * Sets the value of the contentTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setContentTypeCode(IheClassificationClientDto value) {
        // Stores the reference given, so later changes to that object show up when this one is
        // written.
        this.contentTypeCode = value;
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
     * Gets the value of the homeCommunityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHomeCommunityId() {
        return homeCommunityId;
    }

    /**
     * Sets the value of the homeCommunityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHomeCommunityId(String value) {
        this.homeCommunityId = value;
    }

    /**
     * Gets the value of the intendedRecipient property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the intendedRecipient property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIntendedRecipient().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IntendedRecipientClientDto }
     * 
     * 
     */
    public List<IntendedRecipientClientDto> getIntendedRecipient() {
        // Items are added through this live list, as there is no setter. The list stays attached
        // to this object after it is returned.
        if (intendedRecipient == null) {
            intendedRecipient = new ArrayList<IntendedRecipientClientDto>();
        }
        return this.intendedRecipient;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the patientId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPatientId() {
        return patientId;
    }

    /**
     * Sets the value of the patientId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPatientId(String value) {
        this.patientId = value;
    }

    /**
     * Gets the value of the singleSubmission property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSingleSubmission() {
        // Returns the wrapper, which is null when the element was absent. Using it directly in an
        // if statement then throws NullPointerException on unboxing.
        return singleSubmission;
    }

    /**
     * Sets the value of the singleSubmission property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSingleSubmission(Boolean value) {
        this.singleSubmission = value;
    }

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceId(String value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the submissionTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubmissionTime() {
        return submissionTime;
    }

    /**
     * Sets the value of the submissionTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubmissionTime(String value) {
        this.submissionTime = value;
    }

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUUID() {
        // Reads the field mapped to the "UUID" element. This is separate from uniqueId, which has
        // its own element.
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUUID(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the uniqueId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Sets the value of the uniqueId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUniqueId(String value) {
        this.uniqueId = value;
    }

}
