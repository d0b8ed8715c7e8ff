package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for observation complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "observation", propOrder = {
    "authorList",
    "comment",
    "effectiveTime",
    "group",
    "id",
    "interpretationCodeList",
    "methodCode",
    "observationType",
    "observationValueList",
    "parentObservation",
    "participantList",
    "performerList",
    "precondition",
    "referencedRange",
    "sequenceNumber",
    "statusCode"
})
public class Observation {

    // Authors, participants and performers are three separate lists of MedicalPerson. The same
    // person can be added to more than one of them. Null entries are kept as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<MedicalPerson> authorList;
    protected String comment;
    // Unlike the string times in MedicalPerson, this time is typed. JAXB writes it in xs:dateTime
    // form, and text that is not a valid dateTime cannot be read into it.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar effectiveTime;
    protected String group;
    protected Identifier id;
    // The nillable list keeps null entries in place as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<ConceptDescriptor> interpretationCodeList;
    protected ConceptDescriptor methodCode;
    protected ConceptDescriptor observationType;
    // Values are written in list order, and null entries stay as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<Value> observationValueList;
    // The parent is written nested inside its child, so the chain of parents must end. A cycle
    // cannot be marshalled.
    protected Observation parentObservation;
    @XmlElement(nillable = true)
    protected List<MedicalPerson> participantList;
    @XmlElement(nillable = true)
    protected List<MedicalPerson> performerList;
    protected Precondition precondition;
    protected Range referencedRange;
    // As a primitive int, sequenceNumber defaults to 0 and is always written. An observation whose
    // number was never set goes out as 0.
    protected int sequenceNumber;
    protected String statusCode;

    /**
     * Gets the value of the authorList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MedicalPerson }
     *
     *
     */
    public List<MedicalPerson> getAuthorList() {
        // The list is created on first access, so the getter never returns null. There is no
        // setter; add authors to the returned list.
        if (authorList == null) {
            authorList = new ArrayList<MedicalPerson>();
        }
        return this.authorList;
    }

    /**
     * Gets the value of the comment property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the effectiveTime property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Sets the value of the effectiveTime property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setEffectiveTime(XMLGregorianCalendar value) {
        this.effectiveTime = value;
    }

    /**
     * Gets the value of the group property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGroup(String value) {
        this.group = value;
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
     * Gets the value of the interpretationCodeList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interpretationCodeList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInterpretationCodeList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ConceptDescriptor }
     *
     *
     */
    public List<ConceptDescriptor> getInterpretationCodeList() {
        // The list is created lazily and never null. Codes are added in place, and an empty list
        // writes no elements.
        if (interpretationCodeList == null) {
            interpretationCodeList = new ArrayList<ConceptDescriptor>();
        }
        return this.interpretationCodeList;
    }

    /**
     * Gets the value of the methodCode property.
     *
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *
     */
    public ConceptDescriptor getMethodCode() {
        return methodCode;
    }

    /**
     * Sets the value of the methodCode property.
     *
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *
     */
    public void setMethodCode(ConceptDescriptor value) {
        this.methodCode = value;
    }

    /**
     * Gets the value of the observationType property.
     *
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *
     */
    public ConceptDescriptor getObservationType() {
        return observationType;
    }

    /**
     * Sets the value of the observationType property.
     *
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *
     */
    public void setObservationType(ConceptDescriptor value) {
        this.observationType = value;
    }

    /**
     * Gets the value of the observationValueList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the observationValueList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getObservationValueList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Value }
     *
     *
     */
    public List<Value> getObservationValueList() {
        // The same lazy creation applies: the getter always returns a live list, and values are
        // appended to it directly.
        if (observationValueList == null) {
            observationValueList = new ArrayList<Value>();
        }
        return this.observationValueList;
    }

    /**
     * Gets the value of the parentObservation property.
     *
     * @return
     *     possible object is
     *     {@link Observation }
     *
     */
    public Observation getParentObservation() {
        return parentObservation;
    }

    /**
     * Sets the value of the parentObservation property.
     *
     * @param value
     *     allowed object is
     *     {@link Observation }
     *
     */
    public void setParentObservation(Observation value) {
        // The given object itself is stored, so later changes to it appear in this observation's
        // output.
        this.parentObservation = value;
    }

    /**
     * Gets the value of the participantList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the participantList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getParticipantList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MedicalPerson }
     *
     *
     */
    public List<MedicalPerson> getParticipantList() {
        // The list is created on first access and never returned as null. Fill it in place, as
        // there is no setter.
        if (participantList == null) {
            participantList = new ArrayList<MedicalPerson>();
        }
        return this.participantList;
    }

    /**
     * Gets the value of the performerList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the performerList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPerformerList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MedicalPerson }
     *
     *
     */
    public List<MedicalPerson> getPerformerList() {
        // The list is lazily created and independent of the author and participant lists. Adding
        // here affects only the performer elements.
        if (performerList == null) {
            performerList = new ArrayList<MedicalPerson>();
        }
        return this.performerList;
    }

    /**
     * Gets the value of the precondition property.
     *
     * @return
     *     possible object is
     *     {@link Precondition }
     *
     */
    public Precondition getPrecondition() {
        return precondition;
    }

    /**
     * Sets the value of the precondition property.
     *
     * @param value
     *     allowed object is
     *     {@link Precondition }
     *
     */
    public void setPrecondition(Precondition value) {
        this.precondition = value;
    }

    /**
     * Gets the value of the referencedRange property.
     *
     * @return
     *     possible object is
     *     {@link Range }
     *
     */
    public Range getReferencedRange() {
        return referencedRange;
    }

    /**
     * Sets the value of the referencedRange property.
     *
     * @param value
     *     allowed object is
     *     {@link Range }
     *
     */
    public void setReferencedRange(Range value) {
        this.referencedRange = value;
    }

    /**
     * Gets the value of the sequenceNumber property.
     *
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber property.
     *
     */
    public void setSequenceNumber(int value) {
        this.sequenceNumber = value;
    }

    /**
     * Gets the value of the statusCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatusCode(String value) {
        this.statusCode = value;
    }

}
