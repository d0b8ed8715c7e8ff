package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-klass f??r spiritOrganisationClientDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="spiritOrganisationClientDto">
 *   &lt;complexContent>
 *     &lt;extension base="clientDtoBase">
 *       &lt;sequence>
 *         &lt;element name="businessCategory" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="destinationIndicator" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="displayable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entryCSN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="facsimileTelephoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="idIssuer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="internationaliSDNNumber" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="locality" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="modifiersName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="modifyTimestamp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="oid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organisationDN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organisationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="physicalDeliveryOfficeName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="postOfficeBox" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="postalAddress" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="postalCode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="preferredDeliveryMethod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="registeredAddress" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="searchGuide" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="seeAlso" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="street" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="telephoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="teletexTerminalIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="telexNumber" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userPassword" type="{http://www.w3.org/2001/XMLSchema}base64Binary" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="x121Address" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritOrganisationClientDto", propOrder = {
    "businessCategory",
    "destinationIndicator",
    "displayable",
    "email",
    "entryCSN",
    "facsimileTelephoneNumber",
    "idIssuer",
    "internationaliSDNNumber",
    "locality",
    "modifiersName",
    "modifyTimestamp",
    "oid",
    "organisationDN",
    "organisationName",
    "physicalDeliveryOfficeName",
    "postOfficeBox",
    "postalAddress",
    "postalCode",
    "preferredDeliveryMethod",
    "registeredAddress",
    "searchGuide",
    "seeAlso",
    "state",
    "street",
    "telephoneNumber",
    "teletexTerminalIdentifier",
    "telexNumber",
    "url",
    "userPassword",
    "x121Address"
})
public class SpiritOrganisationClientDto
    extends ClientDtoBase
{

    // JAXB reads and writes these fields directly because the access type is FIELD, so the getters
    // below never run during unmarshalling and an absent element leaves its field null. Every
    // field name must stay listed in propOrder, and renaming one without changing its propOrder
    // entry makes JAXB reject the class when the context is built. Because nillable is set, a null
    // entry in this list is written as an element marked xsi:nil instead of being dropped, so the
    // element count matches the list size.
    @XmlElement(nillable = true)
    protected List<String> businessCategory;
    // Same list rules as businessCategory: one destinationIndicator element per entry, in list
    // order, with null entries sent as nil elements.
    @XmlElement(nillable = true)
    protected List<String> destinationIndicator;
    // This is the Boolean wrapper, so null can mean the element was absent. Null is not false, and
    // unboxing it directly throws a NullPointerException.
    protected Boolean displayable;
    // Single string fields are not nillable, so null here leaves the email element out of the
    // message rather than sending it as nil.
    protected String email;
    // entryCSN is carried as a plain string, and nothing in this class parses, compares or orders
    // it.
    protected String entryCSN;
    // Each fax number is its own repeated element. A null entry is kept as a nil element, so
    // positions in the list survive the round trip.
    @XmlElement(nillable = true)
    protected List<String> facsimileTelephoneNumber;
    // Null omits the idIssuer element, while an empty string is still sent as an empty element.
    protected String idIssuer;
    // The field name has no @XmlElement name, so it is the XML element name. Its casing, including
    // the lower-case i, must match the schema element internationaliSDNNumber.
    @XmlElement(nillable = true)
    protected List<String> internationaliSDNNumber;
    // Same repeated, nillable list rules as the other address lists. An empty list and a null
    // field both produce no locality elements.
    @XmlElement(nillable = true)
    protected List<String> locality;
    // Null omits the modifiersName element. The value passes through unchanged.
    protected String modifiersName;
    // This is held as a string, not a date type, so no format is checked or converted here.
    // Whatever text arrives is kept and resent as is.
    protected String modifyTimestamp;
    // Null omits the oid element. The value is not checked for any format in this class.
    protected String oid;
    // The DN is kept as one opaque string. Nothing here splits it or compares it with
    // organisationName.
    protected String organisationDN;
    // Null omits the element. It is independent of organisationDN, and neither value is derived
    // from the other.
    protected String organisationName;
    // This is a repeated, nillable list like the other address fields, and a null entry becomes a
    // nil element.
    @XmlElement(nillable = true)
    protected List<String> physicalDeliveryOfficeName;
    // This is a repeated, nillable list, and an empty list sends no postOfficeBox elements at all.
    @XmlElement(nillable = true)
    protected List<String> postOfficeBox;
    // Each list entry is one whole postalAddress element. Entries are not joined or split here.
    @XmlElement(nillable = true)
    protected List<String> postalAddress;
    // This is a list, not a single value, so one organisation can carry several postal codes,
    // written in list order.
    @XmlElement(nillable = true)
    protected List<String> postalCode;
    // Unlike the address lists, this is a single optional string, and null omits the element.
    protected String preferredDeliveryMethod;
    // This is a repeated, nillable list, and a null entry becomes a nil element rather than being
    // skipped.
    @XmlElement(nillable = true)
    protected List<String> registeredAddress;
    // This is a repeated, nillable list with the same null and empty behaviour as the other list
    // fields.
    @XmlElement(nillable = true)
    protected List<String> searchGuide;
    // Entries are plain strings, and nothing here resolves or checks what they refer to.
    @XmlElement(nillable = true)
    protected List<String> seeAlso;
    // This is a repeated, nillable list, so several state values are allowed and are written in
    // list order.
    @XmlElement(nillable = true)
    protected List<String> state;
    // This is a repeated, nillable list, and each entry is one street element.
    @XmlElement(nillable = true)
    protected List<String> street;
    // Each number is its own repeated element, and a null entry is kept as a nil element.
    @XmlElement(nillable = true)
    protected List<String> telephoneNumber;
    // This is a repeated, nillable list with the same rules as the other list fields.
    @XmlElement(nillable = true)
    protected List<String> teletexTerminalIdentifier;
    // This is a repeated, nillable list, and an empty list and a null field marshal the same way.
    @XmlElement(nillable = true)
    protected List<String> telexNumber;
    // The URL is a plain string and is not parsed or checked as a URI here. Null omits the
    // element.
    protected String url;
    // Each byte array is written as one base64Binary element. The list holds the arrays that were
    // added, so changing an array afterwards changes what is marshalled. A null entry becomes a
    // nil element, and an empty array becomes an empty element.
    @XmlElement(nillable = true)
    protected List<byte[]> userPassword;
    // This is a repeated, nillable list of plain strings, and its element name comes from the
    // field name as written.
    @XmlElement(nillable = true)
    protected List<String> x121Address;

    /**
     * Gets the value of the businessCategory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessCategory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessCategory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBusinessCategory() {
        // Unmarshalling sets the field directly and leaves it null when no element was present, so
        // the list is created here on first access. This getter therefore never returns null.
        if (businessCategory == null) {
            businessCategory = new ArrayList<String>();
        }
        // This returns the field itself, so a list created above stays attached to this object. An
        // empty list marshals to no elements, the same as a null field.
        return this.businessCategory;
    }

    /**
     * Gets the value of the destinationIndicator property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the destinationIndicator property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDestinationIndicator().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDestinationIndicator() {
        // Calling this on a message without destinationIndicator elements creates an empty list,
        // but the marshalled output does not change.
        if (destinationIndicator == null) {
            destinationIndicator = new ArrayList<String>();
        }
        return this.destinationIndicator;
    }

    /**
     * Ruft den Wert der displayable-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisplayable() {
        // This returns null when the element was absent, so callers that use it in a condition
        // must handle null before unboxing.
        return displayable;
    }

    /**
     * Legt den Wert der displayable-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisplayable(Boolean value) {
        // Passing null drops the element from the next marshalled message instead of sending
        // false.
        this.displayable = value;
    }

    /**
     * Ruft den Wert der email-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Legt den Wert der email-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Ruft den Wert der entryCSN-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntryCSN() {
        return entryCSN;
    }

    /**
     * Legt den Wert der entryCSN-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntryCSN(String value) {
        this.entryCSN = value;
    }

    /**
     * Gets the value of the facsimileTelephoneNumber property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facsimileTelephoneNumber property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacsimileTelephoneNumber().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getFacsimileTelephoneNumber() {
        // Created lazily, because field access leaves the field null when the message had no fax
        // numbers.
        if (facsimileTelephoneNumber == null) {
            facsimileTelephoneNumber = new ArrayList<String>();
        }
        return this.facsimileTelephoneNumber;
    }

    /**
     * Ruft den Wert der idIssuer-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdIssuer() {
        return idIssuer;
    }

    /**
     * Legt den Wert der idIssuer-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdIssuer(String value) {
        this.idIssuer = value;
    }

    /**
     * Gets the value of the internationaliSDNNumber property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the internationaliSDNNumber property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInternationaliSDNNumber().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getInternationaliSDNNumber() {
        // Created lazily for the same reason, so callers can add entries without checking for
        // null.
        if (internationaliSDNNumber == null) {
            internationaliSDNNumber = new ArrayList<String>();
        }
        return this.internationaliSDNNumber;
    }

    /**
     * Gets the value of the locality property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the locality property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLocality().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLocality() {
        // Created lazily, so the first call on an object without locality elements returns a new
        // empty list.
        if (locality == null) {
            locality = new ArrayList<String>();
        }
        return this.locality;
    }

    /**
     * Ruft den Wert der modifiersName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModifiersName() {
        return modifiersName;
    }

    /**
     * Legt den Wert der modifiersName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModifiersName(String value) {
        this.modifiersName = value;
    }

    /**
     * Ruft den Wert der modifyTimestamp-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModifyTimestamp() {
        return modifyTimestamp;
    }

    /**
     * Legt den Wert der modifyTimestamp-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModifyTimestamp(String value) {
        this.modifyTimestamp = value;
    }

    /**
     * Ruft den Wert der oid-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOid() {
        return oid;
    }

    /**
     * Legt den Wert der oid-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOid(String value) {
        this.oid = value;
    }

    /**
     * Ruft den Wert der organisationDN-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganisationDN() {
        return organisationDN;
    }

    /**
     * Legt den Wert der organisationDN-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganisationDN(String value) {
        this.organisationDN = value;
    }

    /**
     * Ruft den Wert der organisationName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganisationName() {
        return organisationName;
    }

    /**
     * Legt den Wert der organisationName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganisationName(String value) {
        this.organisationName = value;
    }

    /**
     * Gets the value of the physicalDeliveryOfficeName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the physicalDeliveryOfficeName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPhysicalDeliveryOfficeName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPhysicalDeliveryOfficeName() {
        // Created lazily, because the field stays null when no matching element was unmarshalled.
        if (physicalDeliveryOfficeName == null) {
            physicalDeliveryOfficeName = new ArrayList<String>();
        }
        return this.physicalDeliveryOfficeName;
    }

    /**
     * Gets the value of the postOfficeBox property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the postOfficeBox property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPostOfficeBox().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPostOfficeBox() {
        // Created lazily, so this getter never returns null.
        if (postOfficeBox == null) {
            postOfficeBox = new ArrayList<String>();
        }
        return this.postOfficeBox;
    }

    /**
     * Gets the value of the postalAddress property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the postalAddress property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPostalAddress().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPostalAddress() {
        // Created lazily, because unmarshalling never calls this getter.
        if (postalAddress == null) {
            postalAddress = new ArrayList<String>();
        }
        return this.postalAddress;
    }

    /**
     * Gets the value of the postalCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the postalCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPostalCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPostalCode() {
        // Created lazily, so callers can add entries without checking for null first.
        if (postalCode == null) {
            postalCode = new ArrayList<String>();
        }
        return this.postalCode;
    }

    /**
     * Ruft den Wert der preferredDeliveryMethod-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferredDeliveryMethod() {
        return preferredDeliveryMethod;
    }

    /**
     * Legt den Wert der preferredDeliveryMethod-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferredDeliveryMethod(String value) {
        this.preferredDeliveryMethod = value;
    }

    /**
     * Gets the value of the registeredAddress property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registeredAddress property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegisteredAddress().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRegisteredAddress() {
        // Created lazily, and an empty result still marshals to no elements.
        if (registeredAddress == null) {
            registeredAddress = new ArrayList<String>();
        }
        return this.registeredAddress;
    }

    /**
     * Gets the value of the searchGuide property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchGuide property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchGuide().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSearchGuide() {
        // Created lazily, so this getter never returns null.
        if (searchGuide == null) {
            searchGuide = new ArrayList<String>();
        }
        return this.searchGuide;
    }

    /**
     * Gets the value of the seeAlso property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the seeAlso property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSeeAlso().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSeeAlso() {
        // Created lazily, because field access leaves the field null when the element was absent.
        if (seeAlso == null) {
            seeAlso = new ArrayList<String>();
        }
        return this.seeAlso;
    }

    /**
     * Gets the value of the state property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the state property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getState().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getState() {
        // Created lazily, so callers can add entries without checking for null.
        if (state == null) {
            state = new ArrayList<String>();
        }
        return this.state;
    }

    /**
     * Gets the value of the street property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the street property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStreet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getStreet() {
        // Created lazily, so this getter never returns null.
        if (street == null) {
            street = new ArrayList<String>();
        }
        return this.street;
    }

    /**
     * Gets the value of the telephoneNumber property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the telephoneNumber property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTelephoneNumber().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTelephoneNumber() {
        // Created lazily, because unmarshalling fills the field directly and may leave it null.
        if (telephoneNumber == null) {
            telephoneNumber = new ArrayList<String>();
        }
        return this.telephoneNumber;
    }

    /**
     * Gets the value of the teletexTerminalIdentifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the teletexTerminalIdentifier property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTeletexTerminalIdentifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTeletexTerminalIdentifier() {
        // Created lazily, so callers can add entries without checking for null.
        if (teletexTerminalIdentifier == null) {
            teletexTerminalIdentifier = new ArrayList<String>();
        }
        return this.teletexTerminalIdentifier;
    }

    /**
     * Gets the value of the telexNumber property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the telexNumber property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTelexNumber().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTelexNumber() {
        // Created lazily, so this getter never returns null.
        if (telexNumber == null) {
            telexNumber = new ArrayList<String>();
        }
        return this.telexNumber;
    }

    /**
     * Ruft den Wert der url-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Legt den Wert der url-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the userPassword property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userPassword property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserPassword().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link byte[]}
     * 
     * 
     */
    public List<byte[]> getUserPassword() {
        // Created lazily. The returned list holds the byte arrays themselves, so callers can
        // change their contents in place.
        if (userPassword == null) {
            userPassword = new ArrayList<byte[]>();
        }
        return this.userPassword;
    }

    /**
     * Gets the value of the x121Address property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the x121Address property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getX121Address().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getX121Address() {
        // Created lazily, so this getter never returns null.
        if (x121Address == null) {
            x121Address = new ArrayList<String>();
        }
        return this.x121Address;
    }

}
