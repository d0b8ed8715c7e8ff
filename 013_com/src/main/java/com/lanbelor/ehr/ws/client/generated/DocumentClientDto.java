package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for documentClientDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="documentClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="associations" type="associationClientDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="authorDepartment" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="authorInstitution" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="authorPerson" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="authorRole" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="authorSpeciality" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="availability" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bytes" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="childDocuments" type="documentClientDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="classCode" type="iheClassificationClientDto" minOccurs="0"/>
 *         &lt;element name="confidentialityCode" type="iheClassificationClientDto" minOccurs="0"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="docHandlingType" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="docStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ehrDocStatus" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ehrDocType" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="eventCode" type="iheClassificationClientDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="formatCode" type="iheClassificationClientDto" minOccurs="0"/>
 *         &lt;element name="hash" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="healthcareFacilityCode" type="iheClassificationClientDto" minOccurs="0"/>
 *         &lt;element name="homeCommunityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="languageCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="legalAuthenticator" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="loaderUri" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="logicalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mimeType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objectType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentDocumentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentDocumentRelationShip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="patientId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="practiceSettingCode" type="iheClassificationClientDto" minOccurs="0"/>
 *         &lt;element name="repositoryUniqueId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="selfXca" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="serviceStartTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceStopTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="signDigital" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="signEventCode" type="iheClassificationClientDto" minOccurs="0"/>
 *         &lt;element name="signWithUserCertificate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="sourceRecordTargetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sourceRecordTargetInfo" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="submissionSet" type="submissionSetClientDto" minOccurs="0"/>
 *         &lt;element name="typeCode" type="iheClassificationClientDto" minOccurs="0"/>
 *         &lt;element name="UUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uniqueId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uri" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="usedXdsCons" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "documentClientDto", propOrder = {
    "associations",
    "authorDepartment",
    "authorInstitution",
    "authorPerson",
    "authorRole",
    "authorSpeciality",
    "availability",
    "bytes",
    "childDocuments",
    "classCode",
    "confidentialityCode",
    "creationTime",
    "description",
    "docHandlingType",
    "docStatus",
    "ehrDocStatus",
    "ehrDocType",
    "eventCode",
    "formatCode",
    "hash",
    "healthcareFacilityCode",
    "homeCommunityId",
    "languageCode",
    "legalAuthenticator",
    "loaderUri",
    "logicalId",
    "mimeType",
    "name",
    "objectType",
    "parentDocumentId",
    "parentDocumentRelationShip",
    "patientId",
    "practiceSettingCode",
    "repositoryUniqueId",
    "selfXca",
    "serviceStartTime",
    "serviceStopTime",
    "signDigital",
    "signEventCode",
    "signWithUserCertificate",
    "size",
    "sourceRecordTargetId",
    "sourceRecordTargetInfo",
    "submissionSet",
    "typeCode",
    "uuid",
    "uniqueId",
    "uri",
    "usedXdsCons",
    "version"
})
public class DocumentClientDto
    extends ClientDtoBase
{

    // Elements inherited from ClientDtoBase are written before all of these, because JAXB puts
    // base class properties first. Every field here must appear in propOrder under its field name,
    // not its element name. Adding or renaming a field without updating that list makes
    // JAXBContext creation fail.
    @XmlElement(nillable = true)
    protected List<AssociationClientDto> associations;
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
    // Plain strings such as availability and docStatus are carried as given. No value set or
    // format is checked here, and null means the element is omitted.
    protected String availability;
    // The content travels as base64Binary. The array is kept by reference in both directions, so
    // changing it after setBytes changes what is later marshalled. Neither size nor hash is
    // derived from it.
    protected byte[] bytes;
    // childDocuments has the same type as its owner, so documents nest to any depth in the XML.
    // Marshalling follows this list, so a document must never be reachable from its own children.
    @XmlElement(nillable = true)
    protected List<DocumentClientDto> childDocuments;
    // Each classification code here is a single optional object. Of the classification codes, only
    // eventCode and these repeat: eventCode may hold several, the rest hold at most one.
    protected IheClassificationClientDto classCode;
    protected IheClassificationClientDto confidentialityCode;
    // Times are strings with no parsing, format check or time zone handling. Nothing checks that
    // serviceStartTime precedes serviceStopTime.
    protected String creationTime;
    protected String description;
    // Integer wrappers keep "absent" as null, separate from 0. Unboxing an absent value throws
    // NullPointerException, for example in int t = getDocHandlingType().
    protected Integer docHandlingType;
    protected String docStatus;
    protected Integer ehrDocStatus;
    protected Integer ehrDocType;
    // eventCode is the only multi-valued classification field. A null item inside it is written as
    // a nil element, as with the other nillable lists.
    @XmlElement(nillable = true)
    protected List<IheClassificationClientDto> eventCode;
    protected IheClassificationClientDto formatCode;
    // hash is stored as supplied and is never computed or checked against bytes here.
    protected String hash;
    protected IheClassificationClientDto healthcareFacilityCode;
    protected String homeCommunityId;
    protected String languageCode;
    // legalAuthenticator is a list, unlike the single-valued fields around it. Each entry is a
    // separate element, and nulls are written as nil.
    @XmlElement(nillable = true)
    protected List<String> legalAuthenticator;
    protected String loaderUri;
    protected String logicalId;
    protected String mimeType;
    protected String name;
    protected String objectType;
    protected String parentDocumentId;
    protected String parentDocumentRelationShip;
    protected String patientId;
    protected IheClassificationClientDto practiceSettingCode;
    protected String repositoryUniqueId;
    // The Boolean wrappers have three states: null when absent, true and false. Their readers use
    // the is prefix with a wrapper type. JavaBeans introspection only treats is as a getter for
    // primitive boolean, so bean-based tools may not see these as properties. JAXB is unaffected,
    // since it reads fields.
    protected Boolean selfXca;
    protected String serviceStartTime;
    protected String serviceStopTime;
    protected Boolean signDigital;
    protected IheClassificationClientDto signEventCode;
    protected Boolean signWithUserCertificate;
    // size is independent of bytes. Setting a 10-byte array leaves size null until it is set
    // explicitly.
    protected Integer size;
    protected String sourceRecordTargetId;
    @XmlElement(nillable = true)
    protected List<String> sourceRecordTargetInfo;
    protected SubmissionSetClientDto submissionSet;
    protected IheClassificationClientDto typeCode;
    // The XML element is UUID in capitals while the field is uuid. propOrder must use the field
    // name uuid, and the accessors are getUUID and setUUID. Nothing keeps uuid, uniqueId and
    // logicalId consistent with one another.
    @XmlElement(name = "UUID")
    protected String uuid;
    protected String uniqueId;
    protected String uri;
    protected String usedXdsCons;
    protected String version;

    /**
     * Gets the value of the associations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the associations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssociations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssociationClientDto }
     * 
     * 
     */
    public List<AssociationClientDto> getAssociations() {
        // The list getters never return null. The first call on an unset field stores a new empty
        // ArrayList, and later calls return that same list. An empty list writes no elements, just
        // like null. To replace the contents, call clear() and then addAll(). The null check is
        // unsynchronized, so first calls should not race across threads.
        if (associations == null) {
            associations = new ArrayList<AssociationClientDto>();
        }
        return this.associations;
    }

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
        // authorDepartment, authorInstitution, authorPerson, authorRole and authorSpeciality are
        // separate lists. Nothing pairs item i of one with item i of another or keeps their
        // lengths equal.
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
        // Same lazy creation as the other list getters: never null, and the returned list is the
        // stored one.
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
        // Same lazy creation as the other list getters. Items added here are written in list
        // order.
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
        // Same lazy creation as the other list getters. The returned list is live, not a copy.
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
        // Same lazy creation as the other list getters. A null item is written as a nil element.
        if (authorSpeciality == null) {
            authorSpeciality = new ArrayList<String>();
        }
        return this.authorSpeciality;
    }

    /**
     * Gets the value of the availability property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAvailability() {
        return availability;
    }

    /**
     * Sets the value of the availability property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAvailability(String value) {
        this.availability = value;
    }

    /**
     * Gets the value of the bytes property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getBytes() {
        // Returns the stored array itself, not a copy. Returns null when no bytes element was
        // present.
        return bytes;
    }

    /**
     * Sets the value of the bytes property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setBytes(byte[] value) {
        // The cast changes nothing. The caller's array is stored as is, so later writes to it show
        // up here.
        this.bytes = ((byte[]) value);
    }

    /**
     * Gets the value of the childDocuments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childDocuments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildDocuments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentClientDto }
     * 
     * 
     */
    public List<DocumentClientDto> getChildDocuments() {
        // Same lazy creation. Children added here are full documents and may carry their own
        // childDocuments.
        if (childDocuments == null) {
            childDocuments = new ArrayList<DocumentClientDto>();
        }
        return this.childDocuments;
    }

    /**
     * Gets the value of the classCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getClassCode() {
        return classCode;
    }

    /**
     * Sets the value of the classCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setClassCode(IheClassificationClientDto value) {
        this.classCode = value;
    }

    /**
     * Gets the value of the confidentialityCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getConfidentialityCode() {
        return confidentialityCode;
    }

    /**
     * Sets the value of the confidentialityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setConfidentialityCode(IheClassificationClientDto value) {
        this.confidentialityCode = value;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreationTime(String value) {
        this.creationTime = value;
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
     * Gets the value of the docHandlingType property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDocHandlingType() {
        // May return null when the element is absent. Check it before unboxing.
        return docHandlingType;
    }

    /**
     * Sets the value of the docHandlingType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDocHandlingType(Integer value) {
        this.docHandlingType = value;
    }

    /**
     * Gets the value of the docStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocStatus() {
        return docStatus;
    }

    /**
     * Sets the value of the docStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocStatus(String value) {
        this.docStatus = value;
    }

    /**
     * Gets the value of the ehrDocStatus property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEhrDocStatus() {
        // ehrDocStatus is an Integer separate from the string docStatus. Nothing here keeps the
        // two in agreement.
        return ehrDocStatus;
    }

    /**
     * Sets the value of the ehrDocStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEhrDocStatus(Integer value) {
        this.ehrDocStatus = value;
    }

    /**
     * Gets the value of the ehrDocType property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEhrDocType() {
        // Null when absent. No set of allowed values is checked here.
        return ehrDocType;
    }

    /**
     * Sets the value of the ehrDocType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEhrDocType(Integer value) {
        this.ehrDocType = value;
    }

    /**
     * Gets the value of the eventCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eventCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEventCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IheClassificationClientDto }
     * 
     * 
     */
    public List<IheClassificationClientDto> getEventCode() {
        // Same lazy creation as the other list getters. This is the only list of classification
        // objects.
        if (eventCode == null) {
            eventCode = new ArrayList<IheClassificationClientDto>();
        }
        return this.eventCode;
    }

    /**
     * Gets the value of the formatCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getFormatCode() {
        return formatCode;
    }

    /**
     * Sets the value of the formatCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setFormatCode(IheClassificationClientDto value) {
        this.formatCode = value;
    }

    /**
     * Gets the value of the hash property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHash() {
        return hash;
    }

    /**
     * Sets the value of the hash property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHash(String value) {
        this.hash = value;
    }

    /**
     * Gets the value of the healthcareFacilityCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getHealthcareFacilityCode() {
        return healthcareFacilityCode;
    }

    /**
     * Sets the value of the healthcareFacilityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setHealthcareFacilityCode(IheClassificationClientDto value) {
        this.healthcareFacilityCode = value;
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
     * Gets the value of the languageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the value of the languageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

    /**
     * Gets the value of the legalAuthenticator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the legalAuthenticator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLegalAuthenticator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLegalAuthenticator() {
        // Same lazy creation as the other list getters. The returned list is live.
        if (legalAuthenticator == null) {
            legalAuthenticator = new ArrayList<String>();
        }
        return this.legalAuthenticator;
    }

    /**
     * Gets the value of the loaderUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoaderUri() {
        return loaderUri;
    }

    /**
     * Sets the value of the loaderUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoaderUri(String value) {
        this.loaderUri = value;
    }

    /**
     * Gets the value of the logicalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogicalId() {
        return logicalId;
    }

    /**
     * Sets the value of the logicalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogicalId(String value) {
        this.logicalId = value;
    }

    /**
     * Gets the value of the mimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMimeType(String value) {
        this.mimeType = value;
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
     * Gets the value of the objectType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * Sets the value of the objectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectType(String value) {
        this.objectType = value;
    }

    /**
     * Gets the value of the parentDocumentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentDocumentId() {
        return parentDocumentId;
    }

    /**
     * Sets the value of the parentDocumentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentDocumentId(String value) {
        this.parentDocumentId = value;
    }

    /**
     * Gets the value of the parentDocumentRelationShip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentDocumentRelationShip() {
        return parentDocumentRelationShip;
    }

    /**
     * Sets the value of the parentDocumentRelationShip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentDocumentRelationShip(String value) {
        this.parentDocumentRelationShip = value;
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
     * Gets the value of the practiceSettingCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getPracticeSettingCode() {
        return practiceSettingCode;
    }

    /**
     * Sets the value of the practiceSettingCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setPracticeSettingCode(IheClassificationClientDto value) {
        this.practiceSettingCode = value;
    }

    /**
     * Gets the value of the repositoryUniqueId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepositoryUniqueId() {
        return repositoryUniqueId;
    }

    /**
     * Sets the value of the repositoryUniqueId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepositoryUniqueId(String value) {
        this.repositoryUniqueId = value;
    }

    /**
     * Gets the value of the selfXca property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSelfXca() {
        // May return null. if (dto.isSelfXca()) throws NullPointerException when the value is
        // unset, whereas Boolean.TRUE.equals(dto.isSelfXca()) treats unset as false.
        return selfXca;
    }

    /**
     * Sets the value of the selfXca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSelfXca(Boolean value) {
        this.selfXca = value;
    }

    /**
     * Gets the value of the serviceStartTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceStartTime() {
        return serviceStartTime;
    }

    /**
     * Sets the value of the serviceStartTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceStartTime(String value) {
        this.serviceStartTime = value;
    }

    /**
     * Gets the value of the serviceStopTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceStopTime() {
        return serviceStopTime;
    }

    /**
     * Sets the value of the serviceStopTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceStopTime(String value) {
        this.serviceStopTime = value;
    }

    /**
     * Gets the value of the signDigital property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSignDigital() {
        // Null when unset, like the other Boolean readers. Unboxing it directly throws
        // NullPointerException.
        return signDigital;
    }

    /**
     * Sets the value of the signDigital property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSignDigital(Boolean value) {
        this.signDigital = value;
    }

    /**
     * Gets the value of the signEventCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getSignEventCode() {
        return signEventCode;
    }

    /**
     * Sets the value of the signEventCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setSignEventCode(IheClassificationClientDto value) {
        this.signEventCode = value;
    }

    /**
     * Gets the value of the signWithUserCertificate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSignWithUserCertificate() {
        // Null when unset. signWithUserCertificate and signDigital are independent, and neither
        // constrains the other here.
        return signWithUserCertificate;
    }

    /**
     * Sets the value of the signWithUserCertificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSignWithUserCertificate(Boolean value) {
        this.signWithUserCertificate = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSize() {
        // Null when absent, not 0. The value is not compared with the length of bytes.
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSize(Integer value) {
        this.size = value;
    }

    /**
     * Gets the value of the sourceRecordTargetId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceRecordTargetId() {
        return sourceRecordTargetId;
    }

    /**
     * Sets the value of the sourceRecordTargetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceRecordTargetId(String value) {
        this.sourceRecordTargetId = value;
    }

    /**
     * Gets the value of the sourceRecordTargetInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sourceRecordTargetInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSourceRecordTargetInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSourceRecordTargetInfo() {
        // Same lazy creation as the other list getters. Items are written in list order, and null
        // items as nil.
        if (sourceRecordTargetInfo == null) {
            sourceRecordTargetInfo = new ArrayList<String>();
        }
        return this.sourceRecordTargetInfo;
    }

    /**
     * Gets the value of the submissionSet property.
     * 
     * @return
     *     possible object is
     *     {@link SubmissionSetClientDto }
     *     
     */
    public SubmissionSetClientDto getSubmissionSet() {
        return submissionSet;
    }

    /**
     * Sets the value of the submissionSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubmissionSetClientDto }
     *     
     */
    public void setSubmissionSet(SubmissionSetClientDto value) {
        this.submissionSet = value;
    }

    /**
     * Gets the value of the typeCode property.
     * 
     * @return
     *     possible object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public IheClassificationClientDto getTypeCode() {
        return typeCode;
    }

    /**
     * Sets the value of the typeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link IheClassificationClientDto }
     *     
     */
    public void setTypeCode(IheClassificationClientDto value) {
        this.typeCode = value;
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
        // Returns the value of the UUID element, which is stored in the field uuid.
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
        // Stored without format checking. The element written is UUID, in capitals.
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
        // uniqueId is separate from uuid and logicalId, and setting one does not touch the others.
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

    /**
     * Gets the value of the uri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUri(String value) {
        this.uri = value;
    }

    /**
     * Gets the value of the usedXdsCons property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsedXdsCons() {
        return usedXdsCons;
    }

    /**
     * Sets the value of the usedXdsCons property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsedXdsCons(String value) {
        this.usedXdsCons = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
