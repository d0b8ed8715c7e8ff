/*
 * Stand-in for the maker's XDS audit library (com.lanbelor.xds.audit): who does what for which patient (no audit record is sent).
 */
package com.lanbelor.xds.audit;

public class XdsAuditParameter implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String userID;
	private String userName;
	private String patientID;
	private String application;
	private String organization;
	private String organizationID;

	public XdsAuditParameter() {}
	public XdsAuditParameter(String application, String userID, String userName, String patientID) { this.application = application; this.userID = userID; this.userName = userName; this.patientID = patientID; }
	public String getApplication() { return application; }
	public String getOrganization() { return organization; }
	public void setOrganization(String organization) { this.organization = organization; }
	public String getOrganizationID() { return organizationID; }
	public void setOrganizationID(String organizationID) { this.organizationID = organizationID; }

	public String getUserID() { return userID; }
	public void setUserID(String userID) { this.userID = userID; }
	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
}
