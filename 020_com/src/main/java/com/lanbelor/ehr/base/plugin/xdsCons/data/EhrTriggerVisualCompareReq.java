/*
 * Bean for starting or stopping the visual-compare viewer: XdsConsEhrBasePlugin hands the same
 * request to the query handler from both triggerVisualCompare and stopVisualCompare. It carries
 * the patient, the documents to compare, two viewer URLs and the session ID, and all fields start
 * null.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

/**
 * Asks the visual-compare viewer to show documents side by side (or to stop).
 */
public class EhrTriggerVisualCompareReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared as ArrayList rather than List, so callers must pass that class; the setter keeps
	 * the list itself.
	 */
	private ArrayList<DocumentClientDto> documents;
	private EhrPatientClientDto patient;
	private String visualCompareURL;
	private String visualControlURL;
	private String sessionID;

	public ArrayList<DocumentClientDto> getDocuments() { return documents; }
	public void setDocuments(ArrayList<DocumentClientDto> documents) { this.documents = documents; }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	public String getVisualCompareURL() { return visualCompareURL; }
	public void setVisualCompareURL(String visualCompareURL) { this.visualCompareURL = visualCompareURL; }
	public String getVisualControlURL() { return visualControlURL; }
	public void setVisualControlURL(String visualControlURL) { this.visualControlURL = visualControlURL; }
	public String getSessionID() { return sessionID; }
	public void setSessionID(String sessionID) { this.sessionID = sessionID; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		// Prints the list through ArrayList.toString, which calls each document's toString, or
		// "null" when the list is unset.
		sb.append("documents : " + documents + "\n");
		sb.append("patient : " + patient + "\n");
		sb.append("visualCompareURL : " + visualCompareURL + "\n");
		sb.append("visualControlURL : " + visualControlURL + "\n");
		sb.append("sessionID : " + sessionID + "\n");
		return sb.toString();
	}
}
