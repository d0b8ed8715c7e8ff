/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the instance identifier II (root OID, extension, assigning authority name).
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;

public class II implements Serializable {

	private static final long serialVersionUID = 1L;

	private String root;
	private String extension;
	private String assigningAuthorityName;

	public String getRoot() { return root; }
	public void setRoot(String root) { this.root = root; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
	public String getAssigningAuthorityName() { return assigningAuthorityName; }
	public void setAssigningAuthorityName(String assigningAuthorityName) { this.assigningAuthorityName = assigningAuthorityName; }
}
