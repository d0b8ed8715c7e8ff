package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcLinkReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcLinkReq", propOrder = {
	"documentSource",
	"documentTarget",
	"relation",
	"submission"
})
public class XdsSrcLinkReq extends XdsSrcBaseRq {

	// Source and target share one type, so the compiler cannot catch them being swapped. Their
	// order in propOrder fixes which element comes first.
	protected DocumentClientDto documentSource;
	protected DocumentClientDto documentTarget;
	// relation is a free String and no value is checked here. A null relation is left out of the
	// message.
	protected String relation;
	// A null submission produces no element.
	protected SubmissionSetClientDto submission;

	/**
	 * Gets the value of the documentSource property.
	 * 
	 * @return possible object is {@link DocumentClientDto }
	 * 
	 */
	public DocumentClientDto getDocumentSource() {
		return documentSource;
	}

	/**
	 * Sets the value of the documentSource property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentClientDto }
	 * 
	 */
	public void setDocumentSource(DocumentClientDto value) {
		this.documentSource = value;
	}

	/**
	 * Gets the value of the documentTarget property.
	 * 
	 * @return possible object is {@link DocumentClientDto }
	 * 
	 */
	public DocumentClientDto getDocumentTarget() {
		return documentTarget;
	}

	/**
	 * Sets the value of the documentTarget property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentClientDto }
	 * 
	 */
	public void setDocumentTarget(DocumentClientDto value) {
		this.documentTarget = value;
	}

	/**
	 * Gets the value of the relation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRelation() {
		return relation;
	}

	/**
	 * Sets the value of the relation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRelation(String value) {
		this.relation = value;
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
