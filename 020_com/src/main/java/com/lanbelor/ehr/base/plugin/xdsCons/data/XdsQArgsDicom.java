/*
 * Holds the search criteria of a query for imaging documents: event codes, study instance UID,
 * accession number, referring physician, study id, and string arrays of document status,
 * availability and object type. Home community, metadata level, the object-ref flag and the code
 * combination come from the parent. The inherited toString prints the class name and four of those
 * shared fields, but none of these criteria.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

/**
 * Arguments of the query for a patient's imaging (KOS) documents.
 */
public class XdsQArgsDicom extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private ArrayList<IHEClassificationClientDto> eventCodes;
	private String studyInstanceUID;
	private String accessionNumber;
	private String referringPhysician;
	private String studyId;
	/**
	 * The three arrays are stored and returned as the same objects, not copied, so editing one
	 * after setting it changes these arguments.
	 */
	private String[] documentStatus;
	private String[] availability;
	private String[] documentObjectType;

	public ArrayList<IHEClassificationClientDto> getEventCodes() { return eventCodes; }
	public void setEventCodes(ArrayList<IHEClassificationClientDto> eventCodes) { this.eventCodes = eventCodes; }
	public String getStudyInstanceUID() { return studyInstanceUID; }
	public void setStudyInstanceUID(String studyInstanceUID) { this.studyInstanceUID = studyInstanceUID; }
	public String getAccessionNumber() { return accessionNumber; }
	public void setAccessionNumber(String accessionNumber) { this.accessionNumber = accessionNumber; }
	public String getReferringPhysician() { return referringPhysician; }
	public void setReferringPhysician(String referringPhysician) { this.referringPhysician = referringPhysician; }
	public String getStudyId() { return studyId; }
	public void setStudyId(String studyId) { this.studyId = studyId; }
	public String[] getDocumentStatus() { return documentStatus; }
	public void setDocumentStatus(String[] documentStatus) { this.documentStatus = documentStatus; }
	public String[] getAvailability() { return availability; }
	public void setAvailability(String[] availability) { this.availability = availability; }
	public String[] getDocumentObjectType() { return documentObjectType; }
	public void setDocumentObjectType(String[] documentObjectType) { this.documentObjectType = documentObjectType; }
}
