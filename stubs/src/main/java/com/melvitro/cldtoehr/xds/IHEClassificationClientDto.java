/*
 * Stand-in for the maker's XDS classification client DTO (com.melvitro.cldtoehr, not served by any
 * registry): a coded value (code, display name, coding scheme) of XDS metadata.
 */
package com.melvitro.cldtoehr.xds;

import java.io.Serializable;

public class IHEClassificationClientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String displayName;
	private String codingScheme;

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	/** the code (as the XDS metadata names it) */
	public String getNodeRepresentation() { return code; }
	public void setNodeRepresentation(String code) { this.code = code; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getCodingScheme() { return codingScheme; }
	public void setCodingScheme(String codingScheme) { this.codingScheme = codingScheme; }

	public String toString() { return code + "^" + displayName + "^" + codingScheme; }
}
