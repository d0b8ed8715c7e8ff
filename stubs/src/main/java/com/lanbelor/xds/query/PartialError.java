/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query): an error of a registry response.
 */
package com.lanbelor.xds.query;

public class PartialError implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String codeContext;
	private String errorCode;
	private String location;
	private String severity;
	private String stacktrace;

	public String getCodeContext() { return codeContext; }
	public void setCodeContext(String codeContext) { this.codeContext = codeContext; }
	public String getErrorCode() { return errorCode; }
	public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
	public String getLocation() { return location; }
	public void setLocation(String location) { this.location = location; }
	public String getSeverity() { return severity; }
	public void setSeverity(String severity) { this.severity = severity; }
	public String getStacktrace() { return stacktrace; }
	public void setStacktrace(String stacktrace) { this.stacktrace = stacktrace; }
}
