package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcUpdateReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcUpdateReq", propOrder = {
	"document",
	"folder",
	"submission"
})
@XmlSeeAlso({ XdsSrcDeprecateReq.class })
public class XdsSrcUpdateReq extends XdsSrcBaseRq {

	// All three parts are optional here, and each null one is left out. XdsSrcDeprecateReq
	// inherits these fields and adds association after them, so renaming one of them changes the
	// element name in both types.
	protected DocumentClientDto document;
	protected FolderClientDto folder;
	protected SubmissionSetClientDto submission;

	/**
	 * Gets the value of the document property.
	 * 
	 * @return possible object is {@link DocumentClientDto }
	 * 
	 */
	public DocumentClientDto getDocument() {
		return document;
	}

	/**
	 * Sets the value of the document property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentClientDto }
	 * 
	 */
	public void setDocument(DocumentClientDto value) {
		// The reference is stored, not copied, so later changes to the DTO show up in the message.
		this.document = value;
	}

	/**
	 * Gets the value of the folder property.
	 * 
	 * @return possible object is {@link FolderClientDto }
	 * 
	 */
	public FolderClientDto getFolder() {
		return folder;
	}

	/**
	 * Sets the value of the folder property.
	 * 
	 * @param value
	 *            allowed object is {@link FolderClientDto }
	 * 
	 */
	public void setFolder(FolderClientDto value) {
		this.folder = value;
	}

	/**
	 * Gets the value of the submission property.
	 * 
	 * @return possible object is {@link SubmissionSetClientDto }
	 * 
	 */
	public SubmissionSetClientDto getSubmission() {
		return submission;
	}

	/**
	 * Sets the value of the submission property.
	 * 
	 * @param value
	 *            allowed object is {@link SubmissionSetClientDto }
	 * 
	 */
	public void setSubmission(SubmissionSetClientDto value) {
		this.submission = value;
	}

}
