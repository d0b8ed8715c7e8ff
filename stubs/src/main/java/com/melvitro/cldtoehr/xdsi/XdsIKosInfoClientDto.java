/*
 * Stand-in for the maker's XDS-I client DTOs (com.melvitro.cldtoehr.xdsi): the data of a key object selection itself (patient, study, series, content).
 */
package com.melvitro.cldtoehr.xdsi;

import java.util.ArrayList;
import java.util.Date;

public class XdsIKosInfoClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String accessionNumber;
	private String patientName;
	private String patientID;
	private Date patientBirthDateTime;
	private String patientSex;
	private String SOPClassUID;
	private String SOPInstanceUID;
	private String studyInstanceUID;
	private String studyID;
	private String studyDescription;
	private Date studyDateTime;
	private String seriesInstanceUID;
	private Integer seriesNumber;
	private Date contentDateTime;
	private String modality;
	private String manufacturer;
	private String referringPhysicanName;

	public String getAccessionNumber() { return accessionNumber; }
	public void setAccessionNumber(String accessionNumber) { this.accessionNumber = accessionNumber; }
	public String getPatientName() { return patientName; }
	public void setPatientName(String patientName) { this.patientName = patientName; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public Date getPatientBirthDateTime() { return patientBirthDateTime; }
	public void setPatientBirthDateTime(Date patientBirthDateTime) { this.patientBirthDateTime = patientBirthDateTime; }
	public String getPatientSex() { return patientSex; }
	public void setPatientSex(String patientSex) { this.patientSex = patientSex; }
	public String getSOPClassUID() { return SOPClassUID; }
	public void setSOPClassUID(String SOPClassUID) { this.SOPClassUID = SOPClassUID; }
	public String getSOPInstanceUID() { return SOPInstanceUID; }
	public void setSOPInstanceUID(String SOPInstanceUID) { this.SOPInstanceUID = SOPInstanceUID; }
	public String getStudyInstanceUID() { return studyInstanceUID; }
	public void setStudyInstanceUID(String studyInstanceUID) { this.studyInstanceUID = studyInstanceUID; }
	public String getStudyID() { return studyID; }
	public void setStudyID(String studyID) { this.studyID = studyID; }
	public String getStudyDescription() { return studyDescription; }
	public void setStudyDescription(String studyDescription) { this.studyDescription = studyDescription; }
	public Date getStudyDateTime() { return studyDateTime; }
	public void setStudyDateTime(Date studyDateTime) { this.studyDateTime = studyDateTime; }
	public String getSeriesInstanceUID() { return seriesInstanceUID; }
	public void setSeriesInstanceUID(String seriesInstanceUID) { this.seriesInstanceUID = seriesInstanceUID; }
	public Integer getSeriesNumber() { return seriesNumber; }
	public void setSeriesNumber(Integer seriesNumber) { this.seriesNumber = seriesNumber; }
	public Date getContentDateTime() { return contentDateTime; }
	public void setContentDateTime(Date contentDateTime) { this.contentDateTime = contentDateTime; }
	public String getModality() { return modality; }
	public void setModality(String modality) { this.modality = modality; }
	public String getManufacturer() { return manufacturer; }
	public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
	public String getReferringPhysicanName() { return referringPhysicanName; }
	public void setReferringPhysicanName(String referringPhysicanName) { this.referringPhysicanName = referringPhysicanName; }
}
