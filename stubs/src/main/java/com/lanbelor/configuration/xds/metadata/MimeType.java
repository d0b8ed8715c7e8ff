/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.configuration.xds.metadata): a mime type and its display name.
 */
package com.lanbelor.configuration.xds.metadata;

public class MimeType implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String mimeType;
	private String displayName;

	public MimeType() {}
	public MimeType(String mimeType, String displayName) { this.mimeType = mimeType; this.displayName = displayName; }
	public String toString() { return mimeType; }
	public String getMimeType() { return mimeType; }
	public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
}
