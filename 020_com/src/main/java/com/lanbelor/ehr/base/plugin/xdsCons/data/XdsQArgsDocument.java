/*
 * Collects the filters of a document search: seven lists of classification codes, arrays of
 * document status and authors, three from/to pairs of date-time strings for creation, service
 * start and service stop, and arrays of object type and availability. All are plain properties
 * with no checks or conversion, so the dates stay text and no range is compared. It inherits the
 * shared query settings, including the code parameter combination, which defaults to OR.
 * XdsQArgsDocumentReturnAll extends it with folder codes and a history flag. The inherited
 * toString prints only the class name and four shared settings, none of these filters.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

/**
 * Arguments of the stored query FindDocuments (codes, status, time ranges as HL7 date-times).
 */
public class XdsQArgsDocument extends XdsQArgs {

	/**
	 * Stays 1 across field changes, so Java serialization still reads older streams; fields added
	 * since then come back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each list holds code objects of one kind. Null and empty lists are kept as given, and the
	 * getters return the stored list itself, so adding to it changes these arguments.
	 */
	private ArrayList<IHEClassificationClientDto> classCodes;
	private ArrayList<IHEClassificationClientDto> typeCodes;
	private ArrayList<IHEClassificationClientDto> practiceSettingCodes;
	private ArrayList<IHEClassificationClientDto> healthcareFacilityTypeCodes;
	private ArrayList<IHEClassificationClientDto> eventCodes;
	private ArrayList<IHEClassificationClientDto> confidentialityCodes;
	private ArrayList<IHEClassificationClientDto> formatCodes;
	/**
	 * String arrays are likewise stored by reference, so later edits by the caller show up here.
	 */
	private String[] documentStatus;
	private String[] authorPersons;
	/**
	 * Each from/to pair bounds one time range. The strings are neither parsed nor ordered here, so
	 * a from value after its to value, or only one side set, is kept as given.
	 */
	private String creationDateFrom;
	private String creationDateTo;
	private String serviceStartDateFrom;
	private String serviceStartDateTo;
	private String serviceStopDateFrom;
	private String serviceStopDateTo;
	/**
	 * Object type and availability are, like status, arrays of strings; no fixed set of values is
	 * checked here.
	 */
	private String[] documentObjectType;
	private String[] availability;

	public ArrayList<IHEClassificationClientDto> getClassCodes() { return classCodes; }
	public void setClassCodes(ArrayList<IHEClassificationClientDto> classCodes) { this.classCodes = classCodes; }
	public ArrayList<IHEClassificationClientDto> getTypeCodes() { return typeCodes; }
	public void setTypeCodes(ArrayList<IHEClassificationClientDto> typeCodes) { this.typeCodes = typeCodes; }
	public ArrayList<IHEClassificationClientDto> getPracticeSettingCodes() { return practiceSettingCodes; }
	public void setPracticeSettingCodes(ArrayList<IHEClassificationClientDto> practiceSettingCodes) { this.practiceSettingCodes = practiceSettingCodes; }
	public ArrayList<IHEClassificationClientDto> getHealthcareFacilityTypeCodes() { return healthcareFacilityTypeCodes; }
	public void setHealthcareFacilityTypeCodes(ArrayList<IHEClassificationClientDto> healthcareFacilityTypeCodes) { this.healthcareFacilityTypeCodes = healthcareFacilityTypeCodes; }
	public ArrayList<IHEClassificationClientDto> getEventCodes() { return eventCodes; }
	public void setEventCodes(ArrayList<IHEClassificationClientDto> eventCodes) { this.eventCodes = eventCodes; }
	public ArrayList<IHEClassificationClientDto> getConfidentialityCodes() { return confidentialityCodes; }
	public void setConfidentialityCodes(ArrayList<IHEClassificationClientDto> confidentialityCodes) { this.confidentialityCodes = confidentialityCodes; }
	public ArrayList<IHEClassificationClientDto> getFormatCodes() { return formatCodes; }
	public void setFormatCodes(ArrayList<IHEClassificationClientDto> formatCodes) { this.formatCodes = formatCodes; }
	public String[] getDocumentStatus() { return documentStatus; }
	public void setDocumentStatus(String[] documentStatus) { this.documentStatus = documentStatus; }
	public String[] getAuthorPersons() { return authorPersons; }
	public void setAuthorPersons(String[] authorPersons) { this.authorPersons = authorPersons; }
	public String getCreationDateFrom() { return creationDateFrom; }
	public void setCreationDateFrom(String creationDateFrom) { this.creationDateFrom = creationDateFrom; }
	public String getCreationDateTo() { return creationDateTo; }
	public void setCreationDateTo(String creationDateTo) { this.creationDateTo = creationDateTo; }
	public String getServiceStartDateFrom() { return serviceStartDateFrom; }
	public void setServiceStartDateFrom(String serviceStartDateFrom) { this.serviceStartDateFrom = serviceStartDateFrom; }
	public String getServiceStartDateTo() { return serviceStartDateTo; }
	public void setServiceStartDateTo(String serviceStartDateTo) { this.serviceStartDateTo = serviceStartDateTo; }
	public String getServiceStopDateFrom() { return serviceStopDateFrom; }
	public void setServiceStopDateFrom(String serviceStopDateFrom) { this.serviceStopDateFrom = serviceStopDateFrom; }
	public String getServiceStopDateTo() { return serviceStopDateTo; }
	public void setServiceStopDateTo(String serviceStopDateTo) { this.serviceStopDateTo = serviceStopDateTo; }
	public String[] getDocumentObjectType() { return documentObjectType; }
	public void setDocumentObjectType(String[] documentObjectType) { this.documentObjectType = documentObjectType; }
	public String[] getAvailability() { return availability; }
	public void setAvailability(String[] availability) { this.availability = availability; }
}
