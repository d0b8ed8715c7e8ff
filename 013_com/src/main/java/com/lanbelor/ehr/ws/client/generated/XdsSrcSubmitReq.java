package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcSubmitReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcSubmitReq", propOrder = {
	"encrypted",
	"encryptionID",
	"signatureID",
	"signed",
	"srcSubmission"
})
@XmlSeeAlso({ XdsSrcApRpReq.class })
public class XdsSrcSubmitReq extends XdsSrcBaseRq {

	// The two flags are primitives, so they are always written and default to false. The ID
	// strings beside them are left out when null. Nothing here ties a flag to its ID, so encrypted
	// can be set without an encryptionID.
	protected boolean encrypted;
	protected String encryptionID;
	protected String signatureID;
	protected boolean signed;
	// This is the last element of this type; XdsSrcApRpReq appends oldDocument after it.
	protected SourceSubmissionClientDto srcSubmission;

	/**
	 * Gets the value of the encrypted property.
	 * 
	 */
	public boolean isEncrypted() {
		return encrypted;
	}

	/**
	 * Sets the value of the encrypted property.
	 * 
	 */
	public void setEncrypted(boolean value) {
		this.encrypted = value;
	}

	/**
	 * Gets the value of the encryptionID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEncryptionID() {
		return encryptionID;
	}

	/**
	 * Sets the value of the encryptionID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEncryptionID(String value) {
		this.encryptionID = value;
	}

	/**
	 * Gets the value of the signatureID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSignatureID() {
		return signatureID;
	}

	/**
	 * Sets the value of the signatureID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSignatureID(String value) {
		this.signatureID = value;
	}

	/**
	 * Gets the value of the signed property.
	 * 
	 */
	public boolean isSigned() {
		return signed;
	}

	/**
	 * Sets the value of the signed property.
	 * 
	 */
	public void setSigned(boolean value) {
		this.signed = value;
	}

	/**
	 * Gets the value of the srcSubmission property.
	 * 
	 * @return possible object is {@link SourceSubmissionClientDto }
	 * 
	 */
	public SourceSubmissionClientDto getSrcSubmission() {
		return srcSubmission;
	}

	/**
	 * Sets the value of the srcSubmission property.
	 * 
	 * @param value
	 *            allowed object is {@link SourceSubmissionClientDto }
	 * 
	 */
	public void setSrcSubmission(SourceSubmissionClientDto value) {
		this.srcSubmission = value;
	}

}
