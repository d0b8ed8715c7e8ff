/*
 * Carries a CDA as bytes, with class, format, healthcare facility type and practice setting codes,
 * a parent document with a relationship string, and a source submission. It differs from
 * CdaMetadataCreationRq by having srcSubmission and no contentTypeCode. Its response type also
 * returns a SourceSubmissionClientDto. Fields are plain references, set and read without checks,
 * and propOrder fixes their XML order.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaMetadataAppendRq", propOrder = {
    "cda",
    "classCode",
    "formatCode",
    "healthcareFacilityTypeCode",
    "parentDocument",
    "parentDocumentRelationship",
    "practiceSettingCode",
    "srcSubmission"
})
public class CdaMetadataAppendRq
    extends EhrRequestBase
{

    protected byte[] cda;
    protected String classCode;
    protected String formatCode;
    protected String healthcareFacilityTypeCode;
    // The parent document and the relationship are separate fields that nothing here keeps in
    // step, so either one can be set while the other stays null.
    protected DocumentClientDto parentDocument;
    protected String parentDocumentRelationship;
    protected String practiceSettingCode;
    // The submission object is passed by reference, and its contents are not copied.
    protected SourceSubmissionClientDto srcSubmission;

    public byte[] getCda() {
        return cda;
    }

    public void setCda(byte[] value) {
        this.cda = value;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String value) {
        this.classCode = value;
    }

    public String getFormatCode() {
        return formatCode;
    }

    public void setFormatCode(String value) {
        this.formatCode = value;
    }

    public String getHealthcareFacilityTypeCode() {
        return healthcareFacilityTypeCode;
    }

    public void setHealthcareFacilityTypeCode(String value) {
        this.healthcareFacilityTypeCode = value;
    }

    public DocumentClientDto getParentDocument() {
        return parentDocument;
    }

    public void setParentDocument(DocumentClientDto value) {
        this.parentDocument = value;
    }

    public String getParentDocumentRelationship() {
        return parentDocumentRelationship;
    }

    public void setParentDocumentRelationship(String value) {
        this.parentDocumentRelationship = value;
    }

    public String getPracticeSettingCode() {
        return practiceSettingCode;
    }

    public void setPracticeSettingCode(String value) {
        this.practiceSettingCode = value;
    }

    public SourceSubmissionClientDto getSrcSubmission() {
        return srcSubmission;
    }

    public void setSrcSubmission(SourceSubmissionClientDto value) {
        this.srcSubmission = value;
    }

}
