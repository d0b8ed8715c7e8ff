/*
 * Stand-in for the maker's XDS-I client DTOs (com.melvitro.cldtoehr.xdsi): a frame of an instance, with the WADO parameters or XDS-I ids to load it.
 */
package com.melvitro.cldtoehr.xdsi;

import java.util.ArrayList;
import java.util.Date;

public class XdsIFrameClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Integer frameNr;
	private String loaderUri;
	private String wadoParameter;
	private String wadoUrl;
	private Integer rows;
	private Integer columns;
	private Boolean fullSeriesScan;
	private String retrieveAET;
	private String patientID;
	private String studyUID;
	private String seriesUID;
	private String instanceUID;
	private String retrieveLocationUID;
	private String homeCommunityID;

	public Integer getFrameNr() { return frameNr; }
	public void setFrameNr(Integer frameNr) { this.frameNr = frameNr; }
	public String getLoaderUri() { return loaderUri; }
	public void setLoaderUri(String loaderUri) { this.loaderUri = loaderUri; }
	public String getWadoParameter() { return wadoParameter; }
	public void setWadoParameter(String wadoParameter) { this.wadoParameter = wadoParameter; }
	public String getWadoUrl() { return wadoUrl; }
	public void setWadoUrl(String wadoUrl) { this.wadoUrl = wadoUrl; }
	public Integer getRows() { return rows; }
	public void setRows(Integer rows) { this.rows = rows; }
	public Integer getColumns() { return columns; }
	public void setColumns(Integer columns) { this.columns = columns; }
	public Boolean getFullSeriesScan() { return fullSeriesScan; }
	public void setFullSeriesScan(Boolean fullSeriesScan) { this.fullSeriesScan = fullSeriesScan; }
	public String getRetrieveAET() { return retrieveAET; }
	public void setRetrieveAET(String retrieveAET) { this.retrieveAET = retrieveAET; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public String getStudyUID() { return studyUID; }
	public void setStudyUID(String studyUID) { this.studyUID = studyUID; }
	public String getSeriesUID() { return seriesUID; }
	public void setSeriesUID(String seriesUID) { this.seriesUID = seriesUID; }
	public String getInstanceUID() { return instanceUID; }
	public void setInstanceUID(String instanceUID) { this.instanceUID = instanceUID; }
	public String getRetrieveLocationUID() { return retrieveLocationUID; }
	public void setRetrieveLocationUID(String retrieveLocationUID) { this.retrieveLocationUID = retrieveLocationUID; }
	public String getHomeCommunityID() { return homeCommunityID; }
	public void setHomeCommunityID(String homeCommunityID) { this.homeCommunityID = homeCommunityID; }
	public int getFrameNrIntValue() { return frameNr; }
	public int getRowsIntValue() { return rows; }
	public int getColumnsIntValue() { return columns; }
	public boolean isFullSeriesScanBooleanValue() { return fullSeriesScan; }
}
