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
	/** the display name (as the XDS classification's value) */
	public String getValue() { return displayName; }
	public void setValue(String value) { this.displayName = value; }
	/** the coding scheme (as the XDS classification's schema list) */
	public String[] getSchema() { return codingScheme == null ? null : new String[] { codingScheme }; }
	public void setSchema(String[] schema) { this.codingScheme = schema == null || schema.length == 0 ? null : schema[0]; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getCodingScheme() { return codingScheme; }
	public void setCodingScheme(String codingScheme) { this.codingScheme = codingScheme; }

	public String toString() { return code + "^" + displayName + "^" + codingScheme; }
}
