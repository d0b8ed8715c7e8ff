/*
 * Carries the input for building a laboratory CDA: the source file as bytes with its media type,
 * the patient, the encounter, a related document, a lab speciality, a confidentiality code, a
 * locale and a level2Config string. In XML the elements appear in the alphabetical order that
 * propOrder lists, and JAXB fills the fields directly. Setters store references as given, without
 * copying or checks, and each field stays null until it is set.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaLabCreationRq", propOrder = {
    "confidentialityCode",
    "encounter",
    "file",
    "level2Config",
    "locale",
    "mediaType",
    "patient",
    "relatedDocument",
    "speciality"
})
public class CdaLabCreationRq
    extends EhrRequestBase
{

    protected String confidentialityCode;
    protected EncompassingEncounter encounter;
    // The array is shared by reference, so any change the caller makes to it after setFile shows
    // in the request.
    protected byte[] file;
    protected String level2Config;
    protected String locale;
    protected String mediaType;
    protected EhrPatientClientDto patient;
    // Encounter, related document and speciality are independent objects, and this class requires
    // none of them.
    protected RelatedDocument relatedDocument;
    protected LaboratorySpeciality speciality;

    public String getConfidentialityCode() {
        return confidentialityCode;
    }

    public void setConfidentialityCode(String value) {
        this.confidentialityCode = value;
    }

    public EncompassingEncounter getEncounter() {
        return encounter;
    }

    public void setEncounter(EncompassingEncounter value) {
        this.encounter = value;
    }

    public byte[] getFile() {
        return file;
    }

    public void setFile(byte[] value) {
        this.file = value;
    }

    public String getLevel2Config() {
        return level2Config;
    }

    public void setLevel2Config(String value) {
        this.level2Config = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String value) {
        this.mediaType = value;
    }

    public EhrPatientClientDto getPatient() {
        return patient;
    }

    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }

    public RelatedDocument getRelatedDocument() {
        return relatedDocument;
    }

    public void setRelatedDocument(RelatedDocument value) {
        this.relatedDocument = value;
    }

    public LaboratorySpeciality getSpeciality() {
        return speciality;
    }

    public void setSpeciality(LaboratorySpeciality value) {
        this.speciality = value;
    }

}
