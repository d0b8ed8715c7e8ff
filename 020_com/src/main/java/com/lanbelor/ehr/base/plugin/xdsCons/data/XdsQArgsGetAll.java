/*
 * Holds the filter arguments of the GetAll stored query, adding status lists, format and
 * confidentiality code lists, object types, availability and a history flag to what XdsQArgs
 * carries. The getters and setters store and return the values as given, with no checks and no
 * copies.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

/**
 * Arguments of the stored query GetAll (everything of a patient).
 */
public class XdsQArgsGetAll extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	/**
	 * Each array or list stays null until its setter is called, and a setter keeps whatever
	 * reference it is handed, null included.
	 */
	private String[] documentStatus;
	private String[] submissionStatus;
	private String[] folderStatus;
	private ArrayList<IHEClassificationClientDto> formatCodes;
	private ArrayList<IHEClassificationClientDto> confidentialityCodes;
	private String[] documentObjectType;
	private String[] availability;
	/**
	 * This is a primitive, so it is false until setIncludeHistory(true) is called.
	 */
	private boolean includeHistory;

	/**
	 * The getters hand out the stored array or list itself, so a caller who changes its elements
	 * changes these arguments too.
	 */
	public String[] getDocumentStatus() { return documentStatus; }
	public void setDocumentStatus(String[] documentStatus) { this.documentStatus = documentStatus; }
	public String[] getSubmissionStatus() { return submissionStatus; }
	public void setSubmissionStatus(String[] submissionStatus) { this.submissionStatus = submissionStatus; }
	public String[] getFolderStatus() { return folderStatus; }
	public void setFolderStatus(String[] folderStatus) { this.folderStatus = folderStatus; }
	public ArrayList<IHEClassificationClientDto> getFormatCodes() { return formatCodes; }
	public void setFormatCodes(ArrayList<IHEClassificationClientDto> formatCodes) { this.formatCodes = formatCodes; }
	public ArrayList<IHEClassificationClientDto> getConfidentialityCodes() { return confidentialityCodes; }
	public void setConfidentialityCodes(ArrayList<IHEClassificationClientDto> confidentialityCodes) { this.confidentialityCodes = confidentialityCodes; }
	public String[] getDocumentObjectType() { return documentObjectType; }
	public void setDocumentObjectType(String[] documentObjectType) { this.documentObjectType = documentObjectType; }
	public String[] getAvailability() { return availability; }
	public void setAvailability(String[] availability) { this.availability = availability; }
	public boolean isIncludeHistory() { return includeHistory; }
	public void setIncludeHistory(boolean includeHistory) { this.includeHistory = includeHistory; }
}
