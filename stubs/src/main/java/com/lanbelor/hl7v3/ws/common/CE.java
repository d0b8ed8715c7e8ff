/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the coded value CE (code and display name).
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;

public class CE implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String displayName;

	public CE() {
	}

	public CE(String code) {
		this.code = code;
	}

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
}
