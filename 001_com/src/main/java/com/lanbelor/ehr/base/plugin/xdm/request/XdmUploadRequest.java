package com.lanbelor.ehr.base.plugin.xdm.request;

import java.io.InputStream;

/**
 * The upload of an XDM media: a zip, or a CMS file (XDMME*.PK7 / *.pk7) that may be signed and encrypted.
 */
public class XdmUploadRequest extends XdmRequest {

	private static final long serialVersionUID = 1L;

	private String filename;
	private transient InputStream inputStream;

	public String getFilename() { return filename; }
	public void setFilename(String filename) { this.filename = filename; }
	public InputStream getInputStream() { return inputStream; }
	public void setInputStream(InputStream inputStream) { this.inputStream = inputStream; }
}
