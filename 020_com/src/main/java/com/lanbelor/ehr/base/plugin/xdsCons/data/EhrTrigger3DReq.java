/*
 * A plain bean of six strings for the 3D viewer trigger, which
 * XdsConsEhrBasePlugin.trigger3DRenderer hands to the query handler's 3D executor. Nothing is
 * checked or defaulted, so unset fields stay null.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Asks the 3D viewer to load a study over WADO.
 */
public class EhrTrigger3DReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String dicomViewerUrl;
	private String sessionID;
	private String wadoURL;
	private String patientID;
	private String retrieveAET;
	/**
	 * Free text passed on as given; this class does not parse it as JSON.
	 */
	private String jsonData;

	public String getDicomViewerUrl() { return dicomViewerUrl; }
	public void setDicomViewerUrl(String dicomViewerUrl) { this.dicomViewerUrl = dicomViewerUrl; }
	public String getSessionID() { return sessionID; }
	public void setSessionID(String sessionID) { this.sessionID = sessionID; }
	public String getWadoURL() { return wadoURL; }
	public void setWadoURL(String wadoURL) { this.wadoURL = wadoURL; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public String getRetrieveAET() { return retrieveAET; }
	public void setRetrieveAET(String retrieveAET) { this.retrieveAET = retrieveAET; }
	public String getJsonData() { return jsonData; }
	public void setJsonData(String jsonData) { this.jsonData = jsonData; }

	/**
	 * Appends each field on its own line after the base text, with unset fields shown as "null",
	 * e.g. "patientID : null"; patientID and jsonData appear in full.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("dicomViewerUrl : " + dicomViewerUrl + "\n");
		sb.append("sessionID : " + sessionID + "\n");
		sb.append("wadoURL : " + wadoURL + "\n");
		sb.append("patientID : " + patientID + "\n");
		sb.append("retrieveAET : " + retrieveAET + "\n");
		sb.append("jsonData : " + jsonData + "\n");
		return sb.toString();
	}
}
