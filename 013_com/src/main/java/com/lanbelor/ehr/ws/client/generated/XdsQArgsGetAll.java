package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsQArgsGetAll complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsQArgsGetAll", propOrder = {
	"assocStatus",
	"availability",
	"confidentialityCodes",
	"documentObjectType",
	"documentStatus",
	"folderStatus",
	"formatCodes",
	"includeHistory",
	"submissionStatus"
})
public class XdsQArgsGetAll extends XdsQArgs {

	// This type declares its own list fields instead of inheriting from XdsQArgsDocument or
	// XdsQArgsFolder, so changes to those types do not reach here. Field access binds the fields
	// directly, and element names come from field names, which must match propOrder.
	@XmlElement(nillable = true)
	protected List<String> assocStatus;
	// In any of these nillable lists a null entry is sent as an xsi:nil element rather than
	// dropped.
	@XmlElement(nillable = true)
	protected List<String> availability;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> confidentialityCodes;
	@XmlElement(nillable = true)
	protected List<String> documentObjectType;
	@XmlElement(nillable = true)
	protected List<String> documentStatus;
	@XmlElement(nillable = true)
	protected List<String> folderStatus;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> formatCodes;
	// This primitive boolean defaults to false and is always written, so the receiver sees a value
	// even if the setter is never called. Its position between formatCodes and submissionStatus in
	// propOrder fixes its place in the element sequence.
	protected boolean includeHistory;
	@XmlElement(nillable = true)
	protected List<String> submissionStatus;

	/**
	 * Gets the value of the assocStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the assocStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAssocStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getAssocStatus() {
		// This getter never returns null; the first call allocates an empty list. An empty list
		// sends no elements, the same as one never created.
		if (assocStatus == null) {
			assocStatus = new ArrayList<String>();
		}
		// With no setter, the contents are replaced through this live list, for example by clear()
		// followed by addAll().
		return this.assocStatus;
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
	 * Gets the value of the folderStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the folderStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFolderStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getFolderStatus() {
		if (folderStatus == null) {
			folderStatus = new ArrayList<String>();
		}
		return this.folderStatus;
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
	 * Gets the value of the includeHistory property.
	 * 
	 */
	public boolean isIncludeHistory() {
		return includeHistory;
	}

	/**
	 * Sets the value of the includeHistory property.
	 * 
	 */
	public void setIncludeHistory(boolean value) {
		// Setting false sends the same message as never calling this setter.
		this.includeHistory = value;
	}

	/**
	 * Gets the value of the submissionStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the submissionStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSubmissionStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getSubmissionStatus() {
		// Uses the same lazy creation as the other list getters. This element is the last one in
		// the sequence.
		if (submissionStatus == null) {
			submissionStatus = new ArrayList<String>();
		}
		return this.submissionStatus;
	}

}
