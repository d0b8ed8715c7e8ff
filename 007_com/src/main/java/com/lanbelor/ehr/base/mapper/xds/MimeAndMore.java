/*
 * Pairs a mime type with a format code in a mutable holder; the constructor sets both, and each
 * has its own getter and setter.
 */
package com.lanbelor.ehr.base.mapper.xds;

public class MimeAndMore  {

	private String mimeType;
	private String formatCode;

	/** The mime type and format code of a content. */
	public MimeAndMore(String mimeType, String formatCode) { this.mimeType = mimeType; this.formatCode = formatCode; }
	public String getMimeType() { return mimeType; }
	public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	public String getFormatCode() { return formatCode; }
	public void setFormatCode(String formatCode) { this.formatCode = formatCode; }
}
