/*
 * Request of CdaHandler's createCdaMetadata, which parses cda for its header metadata and resolves
 * each non-null code string in the code map that has the field's name. The class runs no checks of
 * its own; the handler refuses a null cda with CDA_NEEDED.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * A CDA document and the XDS codes that it does not carry itself; with a parent document, the relationship to it (e.g. RPLC, APND).
 */
public class CdaMetadataCreationRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Raw CDA XML; the handler refuses a document with a DOCTYPE declaration, or with a root other
	 * than ClinicalDocument in the CDA namespace.
	 */
	private byte[] cda;

	/**
	 * A null value here, as in formatCode, healthcareFacilityTypeCode and practiceSettingCode,
	 * leaves the document's value as read from the CDA, e.g. the format code of a BPPC consent.
	 */
	private String classCode;

	/**
	 * Goes to the new submission set, not to the document.
	 */
	private String contentTypeCode;

	private String formatCode;

	private String healthcareFacilityTypeCode;

	private String practiceSettingCode;

	private DocumentClientDto parentDocument;

	/**
	 * Used only when parentDocument is set, and then the parent's UUID becomes the document's
	 * parent document id.
	 */
	private String parentDocumentRelationship;

	public byte[] getCda() {
		return cda;
	}

	public void setCda(byte[] cda) {
		this.cda = cda;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getContentTypeCode() {
		return contentTypeCode;
	}

	public void setContentTypeCode(String contentTypeCode) {
		this.contentTypeCode = contentTypeCode;
	}

	public String getFormatCode() {
		return formatCode;
	}

	public void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	public String getHealthcareFacilityTypeCode() {
		return healthcareFacilityTypeCode;
	}

	public void setHealthcareFacilityTypeCode(String healthcareFacilityTypeCode) {
		this.healthcareFacilityTypeCode = healthcareFacilityTypeCode;
	}

	public String getPracticeSettingCode() {
		return practiceSettingCode;
	}

	public void setPracticeSettingCode(String practiceSettingCode) {
		this.practiceSettingCode = practiceSettingCode;
	}

	public DocumentClientDto getParentDocument() {
		return parentDocument;
	}

	public void setParentDocument(DocumentClientDto parentDocument) {
		this.parentDocument = parentDocument;
	}

	public String getParentDocumentRelationship() {
		return parentDocumentRelationship;
	}

	public void setParentDocumentRelationship(String parentDocumentRelationship) {
		this.parentDocumentRelationship = parentDocumentRelationship;
	}

	@Override
	public String toString() {
		// The CDA shows only as a byte count, e.g. "cda: 2048 bytes", or as "cda: null".
		return toStringBaseRequest(CdaMetadataCreationRq.class).append("cda: " + (cda == null ? null : cda.length + " bytes") + "\n" + "classCode: " + classCode + "\n" + "contentTypeCode: " + contentTypeCode + "\n" + "formatCode: " + formatCode + "\n" + "healthcareFacilityTypeCode: " + healthcareFacilityTypeCode + "\n" + "practiceSettingCode: " + practiceSettingCode + "\n" + "parentDocument: " + parentDocument + "\n" + "parentDocumentRelationship: " + parentDocumentRelationship + "\n").toString();
	}
}
