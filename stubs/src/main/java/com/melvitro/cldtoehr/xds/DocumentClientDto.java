/*
 * Stand-in for the maker's XDS document client DTO (com.melvitro.cldtoehr, not served by any
 * registry): the metadata of an XDS document entry that the forms plugin reads.
 */
package com.melvitro.cldtoehr.xds;

import java.io.Serializable;

public class DocumentClientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String uniqueId;
	private String UUID;
	private String mimeType;
	private IHEClassificationClientDto classCode;

	public String getUniqueId() { return uniqueId; }
	public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
	public String getUUID() { return UUID; }
	public void setUUID(String UUID) { this.UUID = UUID; }
	public String getMimeType() { return mimeType; }
	public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	public IHEClassificationClientDto getClassCode() { return classCode; }
	public void setClassCode(IHEClassificationClientDto classCode) { this.classCode = classCode; }
}
