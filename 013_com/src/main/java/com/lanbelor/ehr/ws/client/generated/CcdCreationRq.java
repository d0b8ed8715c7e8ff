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
 * <p>
 * <P/>
 * Java class for ccdCreationRq complex type.
 * 
 * <P/>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="ccdCreationRq"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="ehrRequestBase"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="authorDevice" type="device" minOccurs="0"/&gt;
 *         &lt;element name="authorList" type="medicalPerson" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="confidentialityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="custodian" type="spiritOrganisationClientDto" minOccurs="0"/&gt;
 *         &lt;element name="dataEnterer" type="medicalPerson" minOccurs="0"/&gt;
 *         &lt;element name="documentationOf" type="DocumentationOf" minOccurs="0"/&gt;
 *         &lt;element name="effectiveTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="encounter" type="EncompassingEncounter" minOccurs="0"/&gt;
 *         &lt;element name="file" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="guardianList" type="medicalPerson" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="id" type="identifier" minOccurs="0"/&gt;
 *         &lt;element name="inFulfillmentOfList" type="InFulfillmentOf" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="informationRecipientList" type="medicalPerson" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="legalAuthenticator" type="medicalPerson" minOccurs="0"/&gt;
 *         &lt;element name="level2Config" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="mediaType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="participantList" type="medicalPerson" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="patient" type="ehrPatientClientDto" minOccurs="0"/&gt;
 *         &lt;element name="relatedDocumentList" type="RelatedDocument" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="sectionList" type="Section" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="typeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ccdCreationRq", propOrder = {
    "authorDevice",
    "authorList",
    "confidentialityCode",
    "custodian",
    "dataEnterer",
    "documentationOf",
    "effectiveTime",
    "encounter",
    "file",
    "guardianList",
    "id",
    "inFulfillmentOfList",
    "informationRecipientList",
    "legalAuthenticator",
    "level2Config",
    "mediaType",
    "participantList",
    "patient",
    "relatedDocumentList",
    "sectionList",
    "title",
    "typeCode"
})
public class CcdCreationRq
    extends EhrRequestBase
{

    // The order in propOrder is the element order on the wire and must match the schema sequence.
    // A new field needs its name added there, or creating the JAXB context fails. These elements
    // come after the inherited EhrRequestBase elements.
    protected Device authorDevice;
    // nillable=true lets the list hold null entries, written as xsi:nil elements. The other list
    // fields below follow the same pattern: nillable, created lazily, and with no setter.
    @XmlElement(nillable = true)
    protected List<MedicalPerson> authorList;
    protected String confidentialityCode;
    protected SpiritOrganisationClientDto custodian;
    protected MedicalPerson dataEnterer;
    protected DocumentationOf documentationOf;
    // Bound to xs:dateTime. A calendar with no timezone set is written without an offset.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar effectiveTime;
    protected EncompassingEncounter encounter;
    // Typed xs:base64Binary. JAXB encodes the bytes to Base64 on marshal and decodes them on
    // unmarshal, so this array holds raw bytes, not Base64 text. The XML text is about 4/3 the
    // size: 300 bytes become 400 characters.
    protected byte[] file;
    @XmlElement(nillable = true)
    protected List<MedicalPerson> guardianList;
    // An Identifier object, not a string. It is null unless set.
    protected Identifier id;
    @XmlElement(nillable = true)
    protected List<InFulfillmentOf> inFulfillmentOfList;
    @XmlElement(nillable = true)
    protected List<MedicalPerson> informationRecipientList;
    protected MedicalPerson legalAuthenticator;
    // level2Config and mediaType are free strings. Nothing here checks their values.
    protected String level2Config;
    protected String mediaType;
    @XmlElement(nillable = true)
    protected List<MedicalPerson> participantList;
    // Optional patient data. Null means no patient element is sent.
    protected EhrPatientClientDto patient;
    @XmlElement(nillable = true)
    protected List<RelatedDocument> relatedDocumentList;
    @XmlElement(nillable = true)
    protected List<Section> sectionList;
    protected String title;
    protected String typeCode;

    /**
     * Gets the value of the authorDevice property.
     * 
     * @return
     *     possible object is
     *     {@link Device }
     *     
     */
    public Device getAuthorDevice() {
        return authorDevice;
    }

    /**
     * Sets the value of the authorDevice property.
     * 
     * @param value
     *     allowed object is
     *     {@link Device }
     *     
     */
    public void setAuthorDevice(Device value) {
        this.authorDevice = value;
    }

    /**
     * Gets the value of the authorList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the authorList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAuthorList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MedicalPerson }
     * 
     * 
     */
    public List<MedicalPerson> getAuthorList() {
        // Created on first access, so callers always get a list, never null. An absent authorList
        // element and an empty list look the same.
        if (authorList == null) {
            authorList = new ArrayList<MedicalPerson>();
        }
        // Returns the live list. Additions made through it are what gets marshalled.
        return this.authorList;
    }

    /**
     * Gets the value of the confidentialityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfidentialityCode() {
        return confidentialityCode;
    }

    /**
     * Sets the value of the confidentialityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfidentialityCode(String value) {
        this.confidentialityCode = value;
    }

    /**
     * Gets the value of the custodian property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritOrganisationClientDto }
     *     
     */
    public SpiritOrganisationClientDto getCustodian() {
        return custodian;
    }

    /**
     * Sets the value of the custodian property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritOrganisationClientDto }
     *     
     */
    public void setCustodian(SpiritOrganisationClientDto value) {
        this.custodian = value;
    }

    /**
     * Gets the value of the dataEnterer property.
     * 
     * @return
     *     possible object is
     *     {@link MedicalPerson }
     *     
     */
    public MedicalPerson getDataEnterer() {
        return dataEnterer;
    }

    /**
     * Sets the value of the dataEnterer property.
     * 
     * @param value
     *     allowed object is
     *     {@link MedicalPerson }
     *     
     */
    public void setDataEnterer(MedicalPerson value) {
        this.dataEnterer = value;
    }

    /**
     * Gets the value of the documentationOf property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentationOf }
     *     
     */
    public DocumentationOf getDocumentationOf() {
        return documentationOf;
    }

    /**
     * Sets the value of the documentationOf property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentationOf }
     *     
     */
    public void setDocumentationOf(DocumentationOf value) {
        this.documentationOf = value;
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
     * Gets the value of the encounter property.
     * 
     * @return
     *     possible object is
     *     {@link EncompassingEncounter }
     *     
     */
    public EncompassingEncounter getEncounter() {
        return encounter;
    }

    /**
     * Sets the value of the encounter property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncompassingEncounter }
     *     
     */
    public void setEncounter(EncompassingEncounter value) {
        this.encounter = value;
    }

    /**
     * Gets the value of the file property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getFile() {
        // Returns the internal array itself. Writing into it changes this request.
        return file;
    }

    /**
     * Sets the value of the file property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setFile(byte[] value) {
        // The cast does nothing; the array reference is stored, not copied. Changing the caller's
        // array after this call changes what is sent.
        this.file = ((byte[]) value);
    }

    /**
     * Gets the value of the guardianList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the guardianList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGuardianList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MedicalPerson }
     * 
     * 
     */
    public List<MedicalPerson> getGuardianList() {
        // Lazily created like the other lists. Two calls return the same ArrayList instance.
        if (guardianList == null) {
            guardianList = new ArrayList<MedicalPerson>();
        }
        return this.guardianList;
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
     * Gets the value of the inFulfillmentOfList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the inFulfillmentOfList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getInFulfillmentOfList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link InFulfillmentOf }
     * 
     * 
     */
    public List<InFulfillmentOf> getInFulfillmentOfList() {
        // Never returns null. An unmarshalled message with no inFulfillmentOfList elements yields
        // an empty list on first call.
        if (inFulfillmentOfList == null) {
            inFulfillmentOfList = new ArrayList<InFulfillmentOf>();
        }
        return this.inFulfillmentOfList;
    }

    /**
     * Gets the value of the informationRecipientList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the informationRecipientList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getInformationRecipientList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MedicalPerson }
     * 
     * 
     */
    public List<MedicalPerson> getInformationRecipientList() {
        // The same lazy, live-list behaviour as authorList. There is no setter to replace the
        // list.
        if (informationRecipientList == null) {
            informationRecipientList = new ArrayList<MedicalPerson>();
        }
        return this.informationRecipientList;
    }

    /**
     * Gets the value of the legalAuthenticator property.
     * 
     * @return
     *     possible object is
     *     {@link MedicalPerson }
     *     
     */
    public MedicalPerson getLegalAuthenticator() {
        return legalAuthenticator;
    }

    /**
     * Sets the value of the legalAuthenticator property.
     * 
     * @param value
     *     allowed object is
     *     {@link MedicalPerson }
     *     
     */
    public void setLegalAuthenticator(MedicalPerson value) {
        // Stored by reference. legalAuthenticator and dataEnterer may point to the same
        // MedicalPerson object.
        this.legalAuthenticator = value;
    }

    /**
     * Gets the value of the level2Config property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevel2Config() {
        return level2Config;
    }

    /**
     * Sets the value of the level2Config property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevel2Config(String value) {
        this.level2Config = value;
    }

    /**
     * Gets the value of the mediaType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Sets the value of the mediaType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMediaType(String value) {
        this.mediaType = value;
    }

    /**
     * Gets the value of the participantList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the participantList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getParticipantList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MedicalPerson }
     * 
     * 
     */
    public List<MedicalPerson> getParticipantList() {
        // Created on demand. Entries set to null are kept and sent as nil elements.
        if (participantList == null) {
            participantList = new ArrayList<MedicalPerson>();
        }
        return this.participantList;
    }

    /**
     * Gets the value of the patient property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getPatient() {
        return patient;
    }

    /**
     * Sets the value of the patient property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }

    /**
     * Gets the value of the relatedDocumentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the relatedDocumentList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRelatedDocumentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RelatedDocument }
     * 
     * 
     */
    public List<RelatedDocument> getRelatedDocumentList() {
        // Live list, created lazily. Order of insertion is the element order in the XML.
        if (relatedDocumentList == null) {
            relatedDocumentList = new ArrayList<RelatedDocument>();
        }
        return this.relatedDocumentList;
    }

    /**
     * Gets the value of the sectionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the sectionList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSectionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Section }
     * 
     * 
     */
    public List<Section> getSectionList() {
        // Sections are marshalled in list order. An empty list sends no sectionList elements.
        if (sectionList == null) {
            sectionList = new ArrayList<Section>();
        }
        return this.sectionList;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the typeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Sets the value of the typeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeCode(String value) {
        this.typeCode = value;
    }

}
