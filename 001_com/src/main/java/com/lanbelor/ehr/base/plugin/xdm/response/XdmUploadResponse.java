/*
 * Reports an uploaded media back to the caller: the directoryID that names it in later requests
 * and, for a CMS file, whether it is encrypted and with which signature and encryption methods.
 */
package com.lanbelor.ehr.base.plugin.xdm.response;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * An uploaded media: its folder id, and for a CMS file its signature and encryption method.
 */
public class XdmUploadResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private String directoryID;
	private String signatureMethod;
	private String encryptionMethod;
	/**
	 * False unless setIsEncrypted is called.
	 */
	private boolean isEncrypted;

	public String getDirectoryID() { return directoryID; }
	public void setDirectoryID(String directoryID) { this.directoryID = directoryID; }
	public String getSignatureMethod() { return signatureMethod; }
	public void setSignatureMethod(String signatureMethod) { this.signatureMethod = signatureMethod; }
	public String getEncryptionMethod() { return encryptionMethod; }
	public void setEncryptionMethod(String encryptionMethod) { this.encryptionMethod = encryptionMethod; }
	public boolean isEncrypted() { return isEncrypted; }
	public void setIsEncrypted(boolean isEncrypted) { this.isEncrypted = isEncrypted; }

	public String toString() {
		// toString leaves out the signature and encryption methods.
		return toStringBaseResponse(getClass()).append("directoryID : " + directoryID + ", encrypted : " + isEncrypted + "\n").toString();
	}
}
