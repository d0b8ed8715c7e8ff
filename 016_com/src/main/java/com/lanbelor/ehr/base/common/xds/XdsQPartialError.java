/*
 * Carries one partial error from an XDS query: location, stack trace, code context, error code and
 * severity, all as strings. It is a serializable bean whose setters store and getters return each
 * value.
 */
package com.lanbelor.ehr.base.common.xds;

import java.io.Serializable;

public class XdsQPartialError implements Serializable {

	private static final long serialVersionUID = -1256094611818552718L;
	private String location = null;
	private String stacktrace = null;
	/**
	 * The underscore field names are reached through camel-case accessors, for example
	 * setCodeContext and getErrorCode.
	 */
	private String code_context = null;
	private String error_code = null;
	private String severity = null;


	public void setLocation(String location) {
		this.location = location;
	}
	public String getLocation() {
		return location;
	}
	public void setStacktrace(String stacktrace) {
		this.stacktrace = stacktrace;
	}
	public String getStacktrace() {
		return stacktrace;
	}
	public void setCodeContext(String code_context) {
		this.code_context = code_context;
	}
	public String getCodeContext() {
		return code_context;
	}
	public void setErrorCode(String error_code) {
		this.error_code = error_code;
	}
	public String getErrorCode() {
		return error_code;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	public String getSeverity() {
		return severity;
	}
	
	/**
	 * The summary leaves out the stack trace; a null field prints as "null".
	 */
	public String toString() {
		return "PartialError: Location= " + getLocation() + ", ErrorCode= " + getErrorCode() +
		", CodeContext= " + getCodeContext() + ", Severity= " + getSeverity();
		       
	}
	
}
