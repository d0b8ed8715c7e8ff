/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.configuration.xds.metadata): a classification code with display name and coding scheme.
 */
package com.lanbelor.configuration.xds.metadata;

public class IHEClassification implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String nodeRepresentation;
	private String displayName;
	private String codingScheme;

	public IHEClassification() {}
	public IHEClassification(String nodeRepresentation, String displayName, String codingScheme) { this.nodeRepresentation = nodeRepresentation; this.displayName = displayName; this.codingScheme = codingScheme; }
	public String toString() { return nodeRepresentation + "^" + displayName + "^" + codingScheme; }
	public String getNodeRepresentation() { return nodeRepresentation; }
	public void setNodeRepresentation(String nodeRepresentation) { this.nodeRepresentation = nodeRepresentation; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getCodingScheme() { return codingScheme; }
	public void setCodingScheme(String codingScheme) { this.codingScheme = codingScheme; }
}
