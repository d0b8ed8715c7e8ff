package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spiritUserClientDto complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritUserClientDto", propOrder = { "activeUser", "audio",
		"base64IdentityAssertion", "base64TreatmentRelationshipAssertion",
		"businessCategory", "carLicense", "commomName", "departmentNumber",
		"description", "destinationIndicator", "displayName",
		"employeeNumber", "employeeType", "entryCSN",
		"facsimileTelephoneNumber", "givenName", "homeOrganisation",
		"homePhone", "homePostalAdress", "initials",
		"internationaliSDNNumber", "jpegPhoto", "labeledURI",
		"legalAuthenticator", "locality", "loginApplication",
		"loginOrganisation", "loginRole", "mail", "manager", "mobile",
		"modifiersName", "modifyTimestamp", "organisation",
		"organisationalRoles", "organisationalUnit", "pager",
		"passwordPolicyWarning", "photo", "physicalDeliveryOfficeName",
		"postOfficeBox", "postalAddress", "postalCode",
		"preferredDeliveryMethod", "preferredLanguage", "registeredAddress",
		"remoteAddress", "remoteHost", "roomNumber", "secretary", "seeAlso",
		"state", "street", "surname", "telephoneNumber",
		"teletexTerminalIdentifier", "telexNumber", "title", "uid",
		"userCertificate", "userDN", "userPKCS12Certificate", "userPassword",
		"userPasswordEncoding", "userSMIMECertificate", "x121Address",
		"x500UniqueIdentifier" })
public class SpiritUserClientDto extends ClientDtoBase {

	// JAXB reads and writes these fields directly and never calls the accessors below. Each field
	// name is therefore also its XML element name and has to appear in propOrder. If a mapped
	// field is left out of that list, creating the JAXB context fails. propOrder also fixes the
	// element sequence, so reordering it changes both the XML this type writes and the XML it
	// accepts.
	protected Boolean activeUser;
	// Each byte[] entry travels as base64Binary text. Because the list is nillable, a null entry
	// is written as an element marked xsi:nil rather than dropped, and on reading such an element
	// comes back as a null entry.
	@XmlElement(nillable = true)
	protected List<byte[]> audio;
	// This is held as a String, so its text passes through unchanged. Unlike the byte[] lists,
	// nothing here base64-decodes it, whatever the name suggests.
	protected String base64IdentityAssertion;
	// This is handled like base64IdentityAssertion: the text is carried as-is, and a null value
	// leaves the element out.
	protected String base64TreatmentRelationshipAssertion;
	// A null entry in a nillable String list is written as an xsi:nil element. A null list and an
	// empty list both produce no element at all, so the receiver cannot tell them apart.
	@XmlElement(nillable = true)
	protected List<String> businessCategory;
	@XmlElement(nillable = true)
	protected List<String> carLicense;
	// The field name, spelled exactly as here, is the element name. Renaming it breaks the match
	// with propOrder and with the XML the peer sends.
	protected String commomName;
	@XmlElement(nillable = true)
	protected List<String> departmentNumber;
	@XmlElement(nillable = true)
	protected List<String> description;
	@XmlElement(nillable = true)
	protected List<String> destinationIndicator;
	// Single-valued and not nillable, so a null value omits the element instead of sending an
	// empty one.
	protected String displayName;
	protected String employeeNumber;
	@XmlElement(nillable = true)
	protected List<String> employeeType;
	// This is kept as opaque text, and nothing in this class parses or compares it.
	protected String entryCSN;
	@XmlElement(nillable = true)
	protected List<String> facsimileTelephoneNumber;
	@XmlElement(nillable = true)
	protected List<String> givenName;
	// This is marshalled as a nested element holding the organisation's own content, and null
	// omits it. If the same instance is also put in loginOrganisation, its content is written
	// twice.
	protected SpiritOrganisationClientDto homeOrganisation;
	@XmlElement(nillable = true)
	protected List<String> homePhone;
	@XmlElement(nillable = true)
	protected List<String> homePostalAdress;
	@XmlElement(nillable = true)
	protected List<String> initials;
	@XmlElement(nillable = true)
	protected List<String> internationaliSDNNumber;
	@XmlElement(nillable = true)
	protected List<byte[]> jpegPhoto;
	@XmlElement(nillable = true)
	protected List<String> labeledURI;
	// A Boolean wrapper, so three states reach the caller: true, false, and null when the element
	// was absent.
	protected Boolean legalAuthenticator;
	@XmlElement(nillable = true)
	protected List<String> locality;
	protected String loginApplication;
	// This is a separate element from homeOrganisation even though the type is the same. Reading
	// one never fills the other.
	protected SpiritOrganisationClientDto loginOrganisation;
	protected String loginRole;
	@XmlElement(nillable = true)
	protected List<String> mail;
	@XmlElement(nillable = true)
	protected List<String> manager;
	@XmlElement(nillable = true)
	protected List<String> mobile;
	protected String modifiersName;
	// This is a plain String, so no date parsing or validation happens here. Whatever text arrives
	// is kept verbatim.
	protected String modifyTimestamp;
	@XmlElement(nillable = true)
	protected List<String> organisation;
	// A list of nested objects. A null entry is sent as an xsi:nil element and comes back as a
	// null entry, so check entries for null before using them.
	@XmlElement(nillable = true)
	protected List<OrganisationalRolesClientDto> organisationalRoles;
	@XmlElement(nillable = true)
	protected List<String> organisationalUnit;
	@XmlElement(nillable = true)
	protected List<String> pager;
	// A single nested object. When the element is absent it stays null, and the getter then
	// returns null.
	protected PasswordPolicyWarningClientDto passwordPolicyWarning;
	// Unlike jpegPhoto, these entries are String, so photo content is carried as element text and
	// JAXB does no base64 conversion on it.
	@XmlElement(nillable = true)
	protected List<String> photo;
	@XmlElement(nillable = true)
	protected List<String> physicalDeliveryOfficeName;
	@XmlElement(nillable = true)
	protected List<String> postOfficeBox;
	@XmlElement(nillable = true)
	protected List<String> postalAddress;
	@XmlElement(nillable = true)
	protected List<String> postalCode;
	protected String preferredDeliveryMethod;
	protected String preferredLanguage;
	@XmlElement(nillable = true)
	protected List<String> registeredAddress;
	protected String remoteAddress;
	protected String remoteHost;
	@XmlElement(nillable = true)
	protected List<String> roomNumber;
	@XmlElement(nillable = true)
	protected List<String> secretary;
	@XmlElement(nillable = true)
	protected List<String> seeAlso;
	@XmlElement(nillable = true)
	protected List<String> state;
	@XmlElement(nillable = true)
	protected List<String> street;
	@XmlElement(nillable = true)
	protected List<String> surname;
	@XmlElement(nillable = true)
	protected List<String> telephoneNumber;
	@XmlElement(nillable = true)
	protected List<String> teletexTerminalIdentifier;
	@XmlElement(nillable = true)
	protected List<String> telexNumber;
	@XmlElement(nillable = true)
	protected List<String> title;
	@XmlElement(nillable = true)
	protected List<String> uid;
	// Certificate bytes are base64-encoded per entry on the wire. The arrays themselves are held
	// by reference.
	@XmlElement(nillable = true)
	protected List<byte[]> userCertificate;
	protected String userDN;
	@XmlElement(nillable = true)
	protected List<byte[]> userPKCS12Certificate;
	// Entries are carried as plain element text. Nothing in this class links them to
	// userPasswordEncoding, so pairing the two is up to the caller.
	@XmlElement(nillable = true)
	protected List<String> userPassword;
	// Single-valued, so one encoding string covers every entry in the userPassword list.
	protected String userPasswordEncoding;
	@XmlElement(nillable = true)
	protected List<byte[]> userSMIMECertificate;
	@XmlElement(nillable = true)
	protected List<String> x121Address;
	@XmlElement(nillable = true)
	protected List<byte[]> x500UniqueIdentifier;

	/**
	 * Gets the value of the activeUser property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isActiveUser() {
		// Returns the wrapper exactly as stored, so null is possible when the element was absent.
		// Unboxing it directly, as in if (dto.isActiveUser()), then throws NullPointerException.
		return activeUser;
	}

	/**
	 * Sets the value of the activeUser property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setActiveUser(Boolean value) {
		// Passing null clears the flag, and the element is then left out when marshalling.
		this.activeUser = value;
	}

	/**
	 * Gets the value of the audio property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the audio property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAudio().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link byte[] }
	 * 
	 * 
	 */
	public List<byte[]> getAudio() {
		// Because of this lazy creation the getter never returns null. The field itself can still
		// be null after unmarshalling a message with no audio elements, until this method is first
		// called.
		if (audio == null) {
			// The new list is stored in the field, so items added through the returned reference
			// are marshalled with this object.
			audio = new ArrayList<byte[]>();
		}
		// This is the stored list itself, not a copy. byte[] entries are not copied either, so
		// changing an array after adding it changes what gets sent.
		return this.audio;
	}

	/**
	 * Gets the value of the base64IdentityAssertion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBase64IdentityAssertion() {
		return base64IdentityAssertion;
	}

	/**
	 * Sets the value of the base64IdentityAssertion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBase64IdentityAssertion(String value) {
		this.base64IdentityAssertion = value;
	}

	/**
	 * Gets the value of the base64TreatmentRelationshipAssertion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBase64TreatmentRelationshipAssertion() {
		return base64TreatmentRelationshipAssertion;
	}

	/**
	 * Sets the value of the base64TreatmentRelationshipAssertion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBase64TreatmentRelationshipAssertion(String value) {
		this.base64TreatmentRelationshipAssertion = value;
	}

	/**
	 * Gets the value of the businessCategory property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the businessCategory property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBusinessCategory().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getBusinessCategory() {
		// Callers can rely on a non-null list from this method. Reading the field directly gives
		// no such guarantee.
		if (businessCategory == null) {
			businessCategory = new ArrayList<String>();
		}
		return this.businessCategory;
	}

	/**
	 * Gets the value of the carLicense property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the carLicense property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCarLicense().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getCarLicense() {
		if (carLicense == null) {
			carLicense = new ArrayList<String>();
		}
		return this.carLicense;
	}

	/**
	 * Gets the value of the commomName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCommomName() {
		// Returns null when the element was absent. An empty string only arrives if the peer sent
		// an empty element.
		return commomName;
	}

	/**
	 * Sets the value of the commomName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCommomName(String value) {
		this.commomName = value;
	}

	/**
	 * Gets the value of the departmentNumber property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the departmentNumber property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDepartmentNumber().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDepartmentNumber() {
		if (departmentNumber == null) {
			departmentNumber = new ArrayList<String>();
		}
		return this.departmentNumber;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the description property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDescription().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDescription() {
		if (description == null) {
			description = new ArrayList<String>();
		}
		return this.description;
	}

	/**
	 * Gets the value of the destinationIndicator property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the destinationIndicator property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDestinationIndicator().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDestinationIndicator() {
		if (destinationIndicator == null) {
			destinationIndicator = new ArrayList<String>();
		}
		return this.destinationIndicator;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the employeeNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmployeeNumber() {
		return employeeNumber;
	}

	/**
	 * Sets the value of the employeeNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmployeeNumber(String value) {
		this.employeeNumber = value;
	}

	/**
	 * Gets the value of the employeeType property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the employeeType property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEmployeeType().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getEmployeeType() {
		if (employeeType == null) {
			employeeType = new ArrayList<String>();
		}
		return this.employeeType;
	}

	/**
	 * Gets the value of the entryCSN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntryCSN() {
		return entryCSN;
	}

	/**
	 * Sets the value of the entryCSN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntryCSN(String value) {
		this.entryCSN = value;
	}

	/**
	 * Gets the value of the facsimileTelephoneNumber property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the facsimileTelephoneNumber property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFacsimileTelephoneNumber().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getFacsimileTelephoneNumber() {
		if (facsimileTelephoneNumber == null) {
			facsimileTelephoneNumber = new ArrayList<String>();
		}
		return this.facsimileTelephoneNumber;
	}

	/**
	 * Gets the value of the givenName property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the givenName property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGivenName().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getGivenName() {
		if (givenName == null) {
			givenName = new ArrayList<String>();
		}
		return this.givenName;
	}

	/**
	 * Gets the value of the homeOrganisation property.
	 * 
	 * @return possible object is {@link SpiritOrganisationClientDto }
	 * 
	 */
	public SpiritOrganisationClientDto getHomeOrganisation() {
		// Returns the stored nested object, not a copy, so edits to it show up in this DTO's next
		// marshalled form.
		return homeOrganisation;
	}

	/**
	 * Sets the value of the homeOrganisation property.
	 * 
	 * @param value
	 *            allowed object is {@link SpiritOrganisationClientDto }
	 * 
	 */
	public void setHomeOrganisation(SpiritOrganisationClientDto value) {
		this.homeOrganisation = value;
	}

	/**
	 * Gets the value of the homePhone property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the homePhone property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHomePhone().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getHomePhone() {
		if (homePhone == null) {
			homePhone = new ArrayList<String>();
		}
		return this.homePhone;
	}

	/**
	 * Gets the value of the homePostalAdress property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the homePostalAdress property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHomePostalAdress().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getHomePostalAdress() {
		if (homePostalAdress == null) {
			homePostalAdress = new ArrayList<String>();
		}
		return this.homePostalAdress;
	}

	/**
	 * Gets the value of the initials property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the initials property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInitials().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getInitials() {
		if (initials == null) {
			initials = new ArrayList<String>();
		}
		return this.initials;
	}

	/**
	 * Gets the value of the internationaliSDNNumber property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the internationaliSDNNumber property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInternationaliSDNNumber().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getInternationaliSDNNumber() {
		if (internationaliSDNNumber == null) {
			internationaliSDNNumber = new ArrayList<String>();
		}
		return this.internationaliSDNNumber;
	}

	/**
	 * Gets the value of the jpegPhoto property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the jpegPhoto property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getJpegPhoto().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link byte[] }
	 * 
	 * 
	 */
	public List<byte[]> getJpegPhoto() {
		// Image bytes are base64-encoded per entry. Arrays are kept by reference, so reusing a
		// buffer after adding it changes the stored photo.
		if (jpegPhoto == null) {
			jpegPhoto = new ArrayList<byte[]>();
		}
		return this.jpegPhoto;
	}

	/**
	 * Gets the value of the labeledURI property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the labeledURI property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLabeledURI().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getLabeledURI() {
		if (labeledURI == null) {
			labeledURI = new ArrayList<String>();
		}
		return this.labeledURI;
	}

	/**
	 * Gets the value of the legalAuthenticator property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isLegalAuthenticator() {
		// This has the same null case as isActiveUser: unboxing the result when the element was
		// absent throws NullPointerException.
		return legalAuthenticator;
	}

	/**
	 * Sets the value of the legalAuthenticator property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLegalAuthenticator(Boolean value) {
		this.legalAuthenticator = value;
	}

	/**
	 * Gets the value of the locality property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the locality property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLocality().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getLocality() {
		if (locality == null) {
			locality = new ArrayList<String>();
		}
		return this.locality;
	}

	/**
	 * Gets the value of the loginApplication property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoginApplication() {
		return loginApplication;
	}

	/**
	 * Sets the value of the loginApplication property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoginApplication(String value) {
		this.loginApplication = value;
	}

	/**
	 * Gets the value of the loginOrganisation property.
	 * 
	 * @return possible object is {@link SpiritOrganisationClientDto }
	 * 
	 */
	public SpiritOrganisationClientDto getLoginOrganisation() {
		// Returns the stored reference, and null is possible. It is independent of
		// getHomeOrganisation even when both hold equal content.
		return loginOrganisation;
	}

	/**
	 * Sets the value of the loginOrganisation property.
	 * 
	 * @param value
	 *            allowed object is {@link SpiritOrganisationClientDto }
	 * 
	 */
	public void setLoginOrganisation(SpiritOrganisationClientDto value) {
		this.loginOrganisation = value;
	}

	/**
	 * Gets the value of the loginRole property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoginRole() {
		return loginRole;
	}

	/**
	 * Sets the value of the loginRole property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoginRole(String value) {
		this.loginRole = value;
	}

	/**
	 * Gets the value of the mail property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the mail property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getMail() {
		if (mail == null) {
			mail = new ArrayList<String>();
		}
		return this.mail;
	}

	/**
	 * Gets the value of the manager property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the manager property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getManager().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getManager() {
		if (manager == null) {
			manager = new ArrayList<String>();
		}
		return this.manager;
	}

	/**
	 * Gets the value of the mobile property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the mobile property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMobile().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getMobile() {
		if (mobile == null) {
			mobile = new ArrayList<String>();
		}
		return this.mobile;
	}

	/**
	 * Gets the value of the modifiersName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModifiersName() {
		return modifiersName;
	}

	/**
	 * Sets the value of the modifiersName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModifiersName(String value) {
		this.modifiersName = value;
	}

	/**
	 * Gets the value of the modifyTimestamp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModifyTimestamp() {
		// Returned exactly as received. Any ordering or comparison has to parse the text first.
		return modifyTimestamp;
	}

	/**
	 * Sets the value of the modifyTimestamp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModifyTimestamp(String value) {
		this.modifyTimestamp = value;
	}

	/**
	 * Gets the value of the organisation property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the organisation property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOrganisation().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getOrganisation() {
		if (organisation == null) {
			organisation = new ArrayList<String>();
		}
		return this.organisation;
	}

	/**
	 * Gets the value of the organisationalRoles property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the organisationalRoles property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOrganisationalRoles().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link OrganisationalRolesClientDto }
	 * 
	 * 
	 */
	public List<OrganisationalRolesClientDto> getOrganisationalRoles() {
		// Returns the live list of nested objects. Changes made to an element after fetching it
		// apply to this DTO, and null entries can be present after unmarshalling.
		if (organisationalRoles == null) {
			organisationalRoles = new ArrayList<OrganisationalRolesClientDto>();
		}
		return this.organisationalRoles;
	}

	/**
	 * Gets the value of the organisationalUnit property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the organisationalUnit property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOrganisationalUnit().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getOrganisationalUnit() {
		if (organisationalUnit == null) {
			organisationalUnit = new ArrayList<String>();
		}
		return this.organisationalUnit;
	}

	/**
	 * Gets the value of the pager property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the pager property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPager().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPager() {
		if (pager == null) {
			pager = new ArrayList<String>();
		}
		return this.pager;
	}

	/**
	 * Gets the value of the passwordPolicyWarning property.
	 * 
	 * @return possible object is {@link PasswordPolicyWarningClientDto }
	 * 
	 */
	public PasswordPolicyWarningClientDto getPasswordPolicyWarning() {
		// Null when the element was absent, so check it before reading its content.
		return passwordPolicyWarning;
	}

	/**
	 * Sets the value of the passwordPolicyWarning property.
	 * 
	 * @param value
	 *            allowed object is {@link PasswordPolicyWarningClientDto }
	 * 
	 */
	public void setPasswordPolicyWarning(PasswordPolicyWarningClientDto value) {
		this.passwordPolicyWarning = value;
	}

	/**
	 * Gets the value of the photo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the photo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPhoto().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPhoto() {
		// Holds String entries, not byte[]. Binary image data goes in jpegPhoto instead.
		if (photo == null) {
			photo = new ArrayList<String>();
		}
		return this.photo;
	}

	/**
	 * Gets the value of the physicalDeliveryOfficeName property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the physicalDeliveryOfficeName property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPhysicalDeliveryOfficeName().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPhysicalDeliveryOfficeName() {
		if (physicalDeliveryOfficeName == null) {
			physicalDeliveryOfficeName = new ArrayList<String>();
		}
		return this.physicalDeliveryOfficeName;
	}

	/**
	 * Gets the value of the postOfficeBox property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the postOfficeBox property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPostOfficeBox().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPostOfficeBox() {
		if (postOfficeBox == null) {
			postOfficeBox = new ArrayList<String>();
		}
		return this.postOfficeBox;
	}

	/**
	 * Gets the value of the postalAddress property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the postalAddress property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPostalAddress().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPostalAddress() {
		if (postalAddress == null) {
			postalAddress = new ArrayList<String>();
		}
		return this.postalAddress;
	}

	/**
	 * Gets the value of the postalCode property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the postalCode property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPostalCode().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getPostalCode() {
		if (postalCode == null) {
			postalCode = new ArrayList<String>();
		}
		return this.postalCode;
	}

	/**
	 * Gets the value of the preferredDeliveryMethod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPreferredDeliveryMethod() {
		return preferredDeliveryMethod;
	}

	/**
	 * Sets the value of the preferredDeliveryMethod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPreferredDeliveryMethod(String value) {
		this.preferredDeliveryMethod = value;
	}

	/**
	 * Gets the value of the preferredLanguage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPreferredLanguage() {
		return preferredLanguage;
	}

	/**
	 * Sets the value of the preferredLanguage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPreferredLanguage(String value) {
		this.preferredLanguage = value;
	}

	/**
	 * Gets the value of the registeredAddress property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the registeredAddress property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRegisteredAddress().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getRegisteredAddress() {
		if (registeredAddress == null) {
			registeredAddress = new ArrayList<String>();
		}
		return this.registeredAddress;
	}

	/**
	 * Gets the value of the remoteAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRemoteAddress() {
		return remoteAddress;
	}

	/**
	 * Sets the value of the remoteAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRemoteAddress(String value) {
		this.remoteAddress = value;
	}

	/**
	 * Gets the value of the remoteHost property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRemoteHost() {
		return remoteHost;
	}

	/**
	 * Sets the value of the remoteHost property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRemoteHost(String value) {
		this.remoteHost = value;
	}

	/**
	 * Gets the value of the roomNumber property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the roomNumber property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRoomNumber().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getRoomNumber() {
		if (roomNumber == null) {
			roomNumber = new ArrayList<String>();
		}
		return this.roomNumber;
	}

	/**
	 * Gets the value of the secretary property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the secretary property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSecretary().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getSecretary() {
		if (secretary == null) {
			secretary = new ArrayList<String>();
		}
		return this.secretary;
	}

	/**
	 * Gets the value of the seeAlso property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the seeAlso property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSeeAlso().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getSeeAlso() {
		if (seeAlso == null) {
			seeAlso = new ArrayList<String>();
		}
		return this.seeAlso;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the state property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getState().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getState() {
		if (state == null) {
			state = new ArrayList<String>();
		}
		return this.state;
	}

	/**
	 * Gets the value of the street property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the street property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStreet().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getStreet() {
		if (street == null) {
			street = new ArrayList<String>();
		}
		return this.street;
	}

	/**
	 * Gets the value of the surname property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the surname property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSurname().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getSurname() {
		if (surname == null) {
			surname = new ArrayList<String>();
		}
		return this.surname;
	}

	/**
	 * Gets the value of the telephoneNumber property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the telephoneNumber property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTelephoneNumber().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getTelephoneNumber() {
		if (telephoneNumber == null) {
			telephoneNumber = new ArrayList<String>();
		}
		return this.telephoneNumber;
	}

	/**
	 * Gets the value of the teletexTerminalIdentifier property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the teletexTerminalIdentifier property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTeletexTerminalIdentifier().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getTeletexTerminalIdentifier() {
		if (teletexTerminalIdentifier == null) {
			teletexTerminalIdentifier = new ArrayList<String>();
		}
		return this.teletexTerminalIdentifier;
	}

	/**
	 * Gets the value of the telexNumber property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the telexNumber property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTelexNumber().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getTelexNumber() {
		if (telexNumber == null) {
			telexNumber = new ArrayList<String>();
		}
		return this.telexNumber;
	}

	/**
	 * Gets the value of the title property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the title property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTitle().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getTitle() {
		if (title == null) {
			title = new ArrayList<String>();
		}
		return this.title;
	}

	/**
	 * Gets the value of the uid property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the uid property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUid().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getUid() {
		// A user can carry several uid values here. No single-valued accessor exists, so callers
		// choose which entry to use.
		if (uid == null) {
			uid = new ArrayList<String>();
		}
		return this.uid;
	}

	/**
	 * Gets the value of the userCertificate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the userCertificate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserCertificate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link byte[] }
	 * 
	 * 
	 */
	public List<byte[]> getUserCertificate() {
		// Each entry is one certificate's bytes, and the list keeps the order in which entries
		// were added or received.
		if (userCertificate == null) {
			userCertificate = new ArrayList<byte[]>();
		}
		return this.userCertificate;
	}

	/**
	 * Gets the value of the userDN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserDN() {
		// Single-valued and not nillable, so null means the element was not present.
		return userDN;
	}

	/**
	 * Sets the value of the userDN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserDN(String value) {
		this.userDN = value;
	}

	/**
	 * Gets the value of the userPKCS12Certificate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the userPKCS12Certificate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserPKCS12Certificate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link byte[] }
	 * 
	 * 
	 */
	public List<byte[]> getUserPKCS12Certificate() {
		// Entries are raw byte arrays, base64-encoded on the wire. No parsing happens here.
		if (userPKCS12Certificate == null) {
			userPKCS12Certificate = new ArrayList<byte[]>();
		}
		return this.userPKCS12Certificate;
	}

	/**
	 * Gets the value of the userPassword property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the userPassword property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserPassword().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getUserPassword() {
		// This is the live list, so clearing it removes every entry from the next marshalled
		// message.
		if (userPassword == null) {
			userPassword = new ArrayList<String>();
		}
		return this.userPassword;
	}

	/**
	 * Gets the value of the userPasswordEncoding property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserPasswordEncoding() {
		return userPasswordEncoding;
	}

	/**
	 * Sets the value of the userPasswordEncoding property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserPasswordEncoding(String value) {
		this.userPasswordEncoding = value;
	}

	/**
	 * Gets the value of the userSMIMECertificate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the userSMIMECertificate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserSMIMECertificate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link byte[] }
	 * 
	 * 
	 */
	public List<byte[]> getUserSMIMECertificate() {
		// Same handling as the other byte[] lists: the list is created lazily, arrays are held by
		// reference, and a null entry is sent as an xsi:nil element.
		if (userSMIMECertificate == null) {
			userSMIMECertificate = new ArrayList<byte[]>();
		}
		return this.userSMIMECertificate;
	}

	/**
	 * Gets the value of the x121Address property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the x121Address property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getX121Address().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getX121Address() {
		if (x121Address == null) {
			x121Address = new ArrayList<String>();
		}
		return this.x121Address;
	}

	/**
	 * Gets the value of the x500UniqueIdentifier property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the x500UniqueIdentifier property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getX500UniqueIdentifier().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link byte[] }
	 * 
	 * 
	 */
	public List<byte[]> getX500UniqueIdentifier() {
		// An empty list here is indistinguishable on the wire from one that was never touched.
		if (x500UniqueIdentifier == null) {
			x500UniqueIdentifier = new ArrayList<byte[]>();
		}
		return this.x500UniqueIdentifier;
	}

}
