package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for xdsQArgsDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsQArgsDocument", propOrder = {
	"authorPersons",
	"availability",
	"classCodes",
	"confidentialityCodes",
	"creationDateFrom",
	"creationDateTo",
	"documentObjectType",
	"documentStatus",
	"eventCodes",
	"formatCodes",
	"healthcareFacilityTypeCodes",
	"practiceSettingCodes",
	"serviceStartDateFrom",
	"serviceStartDateTo",
	"serviceStopDateFrom",
	"serviceStopDateTo",
	"typeCodes"
})
@XmlSeeAlso({ XdsQArgsDocumentReturnAll.class })
public class XdsQArgsDocument extends XdsQArgs {

	// Field access makes JAXB read and write these fields directly. Each element name is therefore
	// the field name, and every field must appear in propOrder; renaming a field without updating
	// propOrder makes JAXB context creation fail. Because the list is nillable, a null entry is
	// written as an xsi:nil element rather than dropped, so entry positions survive the round
	// trip.
	@XmlElement(nillable = true)
	protected List<String> authorPersons;
	@XmlElement(nillable = true)
	protected List<String> availability;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> classCodes;
	// The coded lists hold IheClassificationClientDto entries. Like the string lists they are
	// nillable, so a null entry still produces one element.
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> confidentialityCodes;
	// Declared as xs:dateTime, so the calendar is written as a full date and time rather than in
	// whatever form its set fields would suggest. This field is not nillable, so a null bound is
	// left out of the message entirely.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar creationDateFrom;
	// From and To are separate fields with no link between them. Either may be null on its own,
	// and their order is not compared here.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar creationDateTo;
	@XmlElement(nillable = true)
	protected List<String> documentObjectType;
	@XmlElement(nillable = true)
	protected List<String> documentStatus;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> eventCodes;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> formatCodes;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> healthcareFacilityTypeCodes;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> practiceSettingCodes;
	// The four service date bounds follow the same rules as the creation dates: typed as dateTime,
	// and omitted when null.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar serviceStartDateFrom;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar serviceStartDateTo;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar serviceStopDateFrom;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar serviceStopDateTo;
	// This is last in propOrder, so its elements close this type's part of the message. The
	// element added by XdsQArgsDocumentReturnAll comes after it.
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> typeCodes;

	/**
	 * Gets the value of the authorPersons property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the authorPersons property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAuthorPersons().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getAuthorPersons() {
		// Lazy creation means this getter never returns null, but calling it allocates an empty
		// list as a side effect. An empty list marshals to no elements, so it sends the same thing
		// as a list that was never created.
		if (authorPersons == null) {
			authorPersons = new ArrayList<String>();
		}
		// No setter exists to replace this list, so clear() on the returned list is the way to
		// drop all entries.
		return this.authorPersons;
	}

	/**
	 * Gets the value of the availability property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the availability property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAvailability().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getAvailability() {
		if (availability == null) {
			availability = new ArrayList<String>();
		}
		return this.availability;
	}

	/**
	 * Gets the value of the classCodes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the classCodes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClassCodes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getClassCodes() {
		// Every list getter in this class follows the same lazy pattern as getAuthorPersons.
		if (classCodes == null) {
			classCodes = new ArrayList<IheClassificationClientDto>();
		}
		return this.classCodes;
	}

	/**
	 * Gets the value of the confidentialityCodes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the confidentialityCodes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getConfidentialityCodes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getConfidentialityCodes() {
		if (confidentialityCodes == null) {
			confidentialityCodes = new ArrayList<IheClassificationClientDto>();
		}
		return this.confidentialityCodes;
	}

	/**
	 * Gets the value of the creationDateFrom property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreationDateFrom() {
		// The stored reference is returned. XMLGregorianCalendar is mutable, so changing the
		// returned object changes what this request will send.
		return creationDateFrom;
	}

	/**
	 * Sets the value of the creationDateFrom property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreationDateFrom(XMLGregorianCalendar value) {
		// Passing null removes this bound from the marshalled message.
		this.creationDateFrom = value;
	}

	/**
	 * Gets the value of the creationDateTo property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreationDateTo() {
		return creationDateTo;
	}

	/**
	 * Sets the value of the creationDateTo property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreationDateTo(XMLGregorianCalendar value) {
		this.creationDateTo = value;
	}

	/**
	 * Gets the value of the documentObjectType property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the documentObjectType property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDocumentObjectType().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDocumentObjectType() {
		if (documentObjectType == null) {
			documentObjectType = new ArrayList<String>();
		}
		return this.documentObjectType;
	}

	/**
	 * Gets the value of the documentStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the documentStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDocumentStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDocumentStatus() {
		if (documentStatus == null) {
			documentStatus = new ArrayList<String>();
		}
		return this.documentStatus;
	}

	/**
	 * Gets the value of the eventCodes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the eventCodes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEventCodes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getEventCodes() {
		if (eventCodes == null) {
			eventCodes = new ArrayList<IheClassificationClientDto>();
		}
		return this.eventCodes;
	}

	/**
	 * Gets the value of the formatCodes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the formatCodes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFormatCodes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getFormatCodes() {
		if (formatCodes == null) {
			formatCodes = new ArrayList<IheClassificationClientDto>();
		}
		return this.formatCodes;
	}

	/**
	 * Gets the value of the healthcareFacilityTypeCodes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the healthcareFacilityTypeCodes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHealthcareFacilityTypeCodes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getHealthcareFacilityTypeCodes() {
		if (healthcareFacilityTypeCodes == null) {
			healthcareFacilityTypeCodes = new ArrayList<IheClassificationClientDto>();
		}
		return this.healthcareFacilityTypeCodes;
	}

	/**
	 * Gets the value of the practiceSettingCodes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the practiceSettingCodes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPracticeSettingCodes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getPracticeSettingCodes() {
		if (practiceSettingCodes == null) {
			practiceSettingCodes = new ArrayList<IheClassificationClientDto>();
		}
		return this.practiceSettingCodes;
	}

	/**
	 * Gets the value of the serviceStartDateFrom property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getServiceStartDateFrom() {
		return serviceStartDateFrom;
	}

	/**
	 * Sets the value of the serviceStartDateFrom property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setServiceStartDateFrom(XMLGregorianCalendar value) {
		this.serviceStartDateFrom = value;
	}

	/**
	 * Gets the value of the serviceStartDateTo property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getServiceStartDateTo() {
		return serviceStartDateTo;
	}

	/**
	 * Sets the value of the serviceStartDateTo property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setServiceStartDateTo(XMLGregorianCalendar value) {
		this.serviceStartDateTo = value;
	}

	/**
	 * Gets the value of the serviceStopDateFrom property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getServiceStopDateFrom() {
		return serviceStopDateFrom;
	}

	/**
	 * Sets the value of the serviceStopDateFrom property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setServiceStopDateFrom(XMLGregorianCalendar value) {
		this.serviceStopDateFrom = value;
	}

	/**
	 * Gets the value of the serviceStopDateTo property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getServiceStopDateTo() {
		return serviceStopDateTo;
	}

	/**
	 * Sets the value of the serviceStopDateTo property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setServiceStopDateTo(XMLGregorianCalendar value) {
		this.serviceStopDateTo = value;
	}

	/**
	 * Gets the value of the typeCodes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the typeCodes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTypeCodes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getTypeCodes() {
		if (typeCodes == null) {
			typeCodes = new ArrayList<IheClassificationClientDto>();
		}
		return this.typeCodes;
	}

}
