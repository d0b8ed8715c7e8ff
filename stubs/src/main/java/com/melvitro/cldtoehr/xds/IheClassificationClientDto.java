/*
 * Stand-in for the maker's XDS client DTOs (com.melvitro.cldtoehr.xds): a code with its display name and coding scheme.
 */
package com.melvitro.cldtoehr.xds;

public class IheClassificationClientDto implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String nodeRepresentation;
	private String displayName;
	private String codingScheme;

	public String getNodeRepresentation() { return nodeRepresentation; }
	public void setNodeRepresentation(String nodeRepresentation) { this.nodeRepresentation = nodeRepresentation; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getCodingScheme() { return codingScheme; }
	public void setCodingScheme(String codingScheme) { this.codingScheme = codingScheme; }
}
