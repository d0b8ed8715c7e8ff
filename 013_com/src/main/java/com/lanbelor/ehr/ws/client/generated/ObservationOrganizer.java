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
 * <p>Java class for observationOrganizer complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="observationOrganizer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorList" type="medicalPerson" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="effectiveTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="endTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="isolate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isolateGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isolateObservationOrganizer" type="observationOrganizer" minOccurs="0"/>
 *         &lt;element name="observationList" type="observation" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="orderIdList" type="identifier" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="participantList" type="medicalPerson" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="performerList" type="medicalPerson" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="producerDeviceList" type="device" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="specimen" type="specimen" minOccurs="0"/>
 *         &lt;element name="statusCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="conceptDescriptor" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "observationOrganizer", propOrder = {
    "authorList",
    "comment",
    "effectiveTime",
    "endTime",
    "isolate",
    "isolateGroup",
    "isolateObservationOrganizer",
    "observationList",
    "orderIdList",
    "participantList",
    "performerList",
    "producerDeviceList",
    "specimen",
    "statusCode",
    "type"
})
public class ObservationOrganizer {

    // Field access means JAXB reads and writes these fields directly and ignores the accessors, so
    // logic added to a getter or setter has no effect on marshalling. Every field must also be
    // named in propOrder, or building the JAXBContext fails. propOrder also fixes the element
    // order on the wire. Because the list is nillable, a null entry is written as an element
    // carrying xsi:nil="true" rather than dropped, so the entry count survives a round trip.
    @XmlElement(nillable = true)
    protected List<MedicalPerson> authorList;
    // A null single-valued field is left out of the XML altogether, because these elements are
    // optional (minOccurs 0) and not nillable. On input, a missing element leaves the field null.
    protected String comment;
    // The dateTime schema type makes the calendar be written in xs:dateTime form. A timezone left
    // undefined on the calendar is simply not printed.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar effectiveTime;
    // Nothing here checks that endTime is at or after effectiveTime, and either may be set alone.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endTime;
    // A primitive boolean cannot be null, so isolate is always written, matching its required
    // element. False is sent when it was never set, and false is also what a missing element
    // yields on input.
    protected boolean isolate;
    protected String isolateGroup;
    // This field has the same type as the enclosing class, so organizers can nest. The nesting
    // must end: an organizer that refers back to itself, directly or through a chain, forms a
    // cycle that JAXB cannot marshal.
    protected ObservationOrganizer isolateObservationOrganizer;
    // Observations are written in list order, one observationList element each.
    @XmlElement(nillable = true)
    protected List<Observation> observationList;
    @XmlElement(nillable = true)
    protected List<Identifier> orderIdList;
    @XmlElement(nillable = true)
    protected List<MedicalPerson> participantList;
    @XmlElement(nillable = true)
    protected List<MedicalPerson> performerList;
    @XmlElement(nillable = true)
    protected List<Device> producerDeviceList;
    protected Specimen specimen;
    protected String statusCode;
    protected ConceptDescriptor type;

    /**
     * Gets the value of the authorList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicalPerson }
     */
    public List<MedicalPerson> getAuthorList() {
        // The list is created on first call, so this getter never returns null, and even a
        // read-only call leaves an empty list in place. An empty list and an untouched null field
        // both produce no authorList elements, so the two cases cannot be told apart after a round
        // trip.
        if (authorList == null) {
            authorList = new ArrayList<MedicalPerson>();
        }
        return this.authorList;
    }

    /**
     * Gets the value of the comment property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the effectiveTime property.
     *
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Sets the value of the effectiveTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEffectiveTime(XMLGregorianCalendar value) {
        this.effectiveTime = value;
    }

    /**
     * Gets the value of the endTime property.
     *
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the isolate property.
     */
    public boolean isIsolate() {
        return isolate;
    }

    /**
     * Sets the value of the isolate property.
     */
    public void setIsolate(boolean value) {
        this.isolate = value;
    }

    /**
     * Gets the value of the isolateGroup property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIsolateGroup() {
        return isolateGroup;
    }

    /**
     * Sets the value of the isolateGroup property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsolateGroup(String value) {
        this.isolateGroup = value;
    }

    /**
     * Gets the value of the isolateObservationOrganizer property.
     *
     * @return possible object is
     *         {@link ObservationOrganizer }
     */
    public ObservationOrganizer getIsolateObservationOrganizer() {
        return isolateObservationOrganizer;
    }

    /**
     * Sets the value of the isolateObservationOrganizer property.
     *
     * @param value allowed object is
     *              {@link ObservationOrganizer }
     */
    public void setIsolateObservationOrganizer(ObservationOrganizer value) {
        this.isolateObservationOrganizer = value;
    }

    /**
     * Gets the value of the observationList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the observationList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObservationList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Observation }
     */
    public List<Observation> getObservationList() {
        // Same lazy creation as authorList: this never returns null, and an empty list sends no
        // elements.
        if (observationList == null) {
            observationList = new ArrayList<Observation>();
        }
        return this.observationList;
    }

    /**
     * Gets the value of the orderIdList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the orderIdList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrderIdList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Identifier }
     */
    public List<Identifier> getOrderIdList() {
        // The list is created on first access, so callers may add to the result without a null
        // check.
        if (orderIdList == null) {
            orderIdList = new ArrayList<Identifier>();
        }
        return this.orderIdList;
    }

    /**
     * Gets the value of the participantList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the participantList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParticipantList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicalPerson }
     */
    public List<MedicalPerson> getParticipantList() {
        // Lazy creation works as above. Participants are kept apart from authors and performers
        // even though all three lists hold MedicalPerson. The same instance placed in two lists is
        // written out twice.
        if (participantList == null) {
            participantList = new ArrayList<MedicalPerson>();
        }
        return this.participantList;
    }

    /**
     * Gets the value of the performerList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the performerList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPerformerList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicalPerson }
     */
    public List<MedicalPerson> getPerformerList() {
        // Lazy creation works as above, so this never returns null.
        if (performerList == null) {
            performerList = new ArrayList<MedicalPerson>();
        }
        return this.performerList;
    }

    /**
     * Gets the value of the producerDeviceList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the producerDeviceList property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProducerDeviceList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Device }
     */
    public List<Device> getProducerDeviceList() {
        // Lazy creation works as above. An empty list leaves producerDeviceList out entirely.
        if (producerDeviceList == null) {
            producerDeviceList = new ArrayList<Device>();
        }
        return this.producerDeviceList;
    }

    /**
     * Gets the value of the specimen property.
     *
     * @return possible object is
     *         {@link Specimen }
     */
    public Specimen getSpecimen() {
        return specimen;
    }

    /**
     * Sets the value of the specimen property.
     *
     * @param value allowed object is
     *              {@link Specimen }
     */
    public void setSpecimen(Specimen value) {
        this.specimen = value;
    }

    /**
     * Gets the value of the statusCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatusCode(String value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     *         {@link ConceptDescriptor }
     */
    public ConceptDescriptor getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link ConceptDescriptor }
     */
    public void setType(ConceptDescriptor value) {
        this.type = value;
    }

}
