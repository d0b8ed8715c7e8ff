/*
 * Stand-in for the maker's XDS audit library (com.lanbelor.xds.audit): who does what for which patient (no audit record is sent).
 */
package com.lanbelor.xds.audit;

public class XdsAuditParameter implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String userID;
	private String userName;
	private String patientID;

	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
}
