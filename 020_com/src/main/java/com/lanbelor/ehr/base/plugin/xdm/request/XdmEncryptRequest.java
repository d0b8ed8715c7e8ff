/*
 * Carries the settings for signing and encrypting a media that was already exported: the media's
 * folder id and target file, and two parallel groups, certificate and signature, each of an input
 * stream, a password, an alias and a type. It is a plain bean that checks and defaults nothing.
 */
package com.lanbelor.ehr.base.plugin.xdm.request;

import java.io.InputStream;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Signs (DIGEST or JKS SIGN) and encrypts (PASSWORD, SYMMETRIC or JKS CRYPT) an exported media: its
 * folder and zip file, the signing certificate and the encryption key.
 */
public class XdmEncryptRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String directoryID;
	private String targetFile;
	/**
	 * Transient, like the signature stream: a serialized copy of the request arrives without the
	 * stream, so the stream works only in the process that set it.
	 */
	private transient InputStream certificateInputStream;
	private String certificatePassword;
	private String certificateAlias;
	private String certificateType;
	private transient InputStream signatureInputStream;
	private String signaturePassword;
	private String signatureAlias;
	private String signatureType;

	/**
	 * Plain accessors. The setters keep the given object itself, and this class never reads or
	 * closes either stream.
	 */
	public String getDirectoryID() { return directoryID; }
	public void setDirectoryID(String directoryID) { this.directoryID = directoryID; }
	public String getTargetFile() { return targetFile; }
	public void setTargetFile(String targetFile) { this.targetFile = targetFile; }
	public InputStream getCertificateInputStream() { return certificateInputStream; }
	public void setCertificateInputStream(InputStream certificateInputStream) { this.certificateInputStream = certificateInputStream; }
	public String getCertificatePassword() { return certificatePassword; }
	public void setCertificatePassword(String certificatePassword) { this.certificatePassword = certificatePassword; }
	public String getCertificateAlias() { return certificateAlias; }
	public void setCertificateAlias(String certificateAlias) { this.certificateAlias = certificateAlias; }
	public String getCertificateType() { return certificateType; }
	public void setCertificateType(String certificateType) { this.certificateType = certificateType; }
	public InputStream getSignatureInputStream() { return signatureInputStream; }
	public void setSignatureInputStream(InputStream signatureInputStream) { this.signatureInputStream = signatureInputStream; }
	public String getSignaturePassword() { return signaturePassword; }
	public void setSignaturePassword(String signaturePassword) { this.signaturePassword = signaturePassword; }
	public String getSignatureAlias() { return signatureAlias; }
	public void setSignatureAlias(String signatureAlias) { this.signatureAlias = signatureAlias; }
	public String getSignatureType() { return signatureType; }
	public void setSignatureType(String signatureType) { this.signatureType = signatureType; }

	/**
	 * Only the two ids are added to the base text, so passwords, aliases, types and streams never
	 * appear in this string.
	 */
	public String toString() {
		return toStringBaseRequest(getClass()).append("directoryID : " + directoryID + ", targetFile : " + targetFile + "\n").toString();
	}
}
