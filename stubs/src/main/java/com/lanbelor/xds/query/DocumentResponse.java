/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query): a retrieved document: its ids, mime type and content.
 */
package com.lanbelor.xds.query;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class DocumentResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String repositoryUniqueID;
	private String documentUniqueID;
	private String mimeType;
	private byte[] content;

	public InputStream getDocumentStream() { return new ByteArrayInputStream(content); }
	public String getRepositoryUniqueID() { return repositoryUniqueID; }
	public void setRepositoryUniqueID(String repositoryUniqueID) { this.repositoryUniqueID = repositoryUniqueID; }
	public String getDocumentUniqueID() { return documentUniqueID; }
	public void setDocumentUniqueID(String documentUniqueID) { this.documentUniqueID = documentUniqueID; }
	public String getMimeType() { return mimeType; }
	public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	public byte[] getContent() { return content; }
	public void setContent(byte[] content) { this.content = content; }
}
