/*
 * Carries the input for a level 1 CDA: the file as bytes with its mime type, the patient, a title,
 * a type code, a confidentiality code, a locale and a list of template identifiers. Apart from the
 * list, each field has a plain getter and setter that store references without checks. propOrder
 * fixes the XML element order.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaLevel1CreationRq", propOrder = {
    "confidentialityCode",
    "file",
    "locale",
    "mimeType",
    "patient",
    "templateIdList",
    "title",
    "typeCode"
})
public class CdaLevel1CreationRq
    extends EhrRequestBase
{

    protected String confidentialityCode;
    protected byte[] file;
    protected String locale;
    protected String mimeType;
    protected EhrPatientClientDto patient;
    protected List<Identifier> templateIdList;
    protected String title;
    protected String typeCode;

    public String getConfidentialityCode() {
        return confidentialityCode;
    }

    public void setConfidentialityCode(String value) {
        this.confidentialityCode = value;
    }

    public byte[] getFile() {
        return file;
    }

    public void setFile(byte[] value) {
        this.file = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String value) {
        this.mimeType = value;
    }

    public EhrPatientClientDto getPatient() {
        return patient;
    }

    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }

    // The list is created empty on the first call and then returned live. There is no setter, so
    // callers add template ids through this list, and a list missing from incoming XML reads as
    // empty rather than null.
    public List<Identifier> getTemplateIdList() {
        if (templateIdList == null) {
            templateIdList = new ArrayList<Identifier>();
        }
        return this.templateIdList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String value) {
        this.typeCode = value;
    }

}
