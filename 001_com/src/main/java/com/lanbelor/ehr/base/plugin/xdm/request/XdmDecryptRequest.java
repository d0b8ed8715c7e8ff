/*
 * Adds to XdmRequest's directoryID the key material for an encrypted upload and whether and how
 * its signature is checked; all fields are plain bean properties.
 */
package com.lanbelor.ehr.base.plugin.xdm.request;

import java.io.InputStream;

/**
 * The key of an encrypted media (certificate store, symmetric key or password, by certificate type)
 * and how its signature is checked.
 */
public class XdmDecryptRequest extends XdmRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * Because the field is transient, the stream is not serialized with the request: it is null
	 * after the request is deserialized and must be set where the request is used.
	 */
	private transient InputStream certificateInputStream;
	/**
	 * Password for the certificate store or key; whether password, alias or stream applies depends
	 * on certificateType.
	 */
	private String certificatePassword;
	private String certificateAlias;
	private String certificateType;
	private String signatureType;
	/**
	 * Defaults to false unless set.
	 */
	private boolean signatureValidate;

	public InputStream getCertificateInputStream() { return certificateInputStream; }
	public void setCertificateInputStream(InputStream certificateInputStream) { this.certificateInputStream = certificateInputStream; }
	public String getCertificatePassword() { return certificatePassword; }
	public void setCertificatePassword(String certificatePassword) { this.certificatePassword = certificatePassword; }
	public String getCertificateAlias() { return certificateAlias; }
	public void setCertificateAlias(String certificateAlias) { this.certificateAlias = certificateAlias; }
	public String getCertificateType() { return certificateType; }
	public void setCertificateType(String certificateType) { this.certificateType = certificateType; }
	public String getSignatureType() { return signatureType; }
	public void setSignatureType(String signatureType) { this.signatureType = signatureType; }
	public boolean isSignatureValidate() { return signatureValidate; }
	public void setSignatureValidate(boolean signatureValidate) { this.signatureValidate = signatureValidate; }
}
