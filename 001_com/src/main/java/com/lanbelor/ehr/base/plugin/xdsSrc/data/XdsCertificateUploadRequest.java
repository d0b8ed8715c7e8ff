/*
 * Carries two key parts for upload, a certificate and a signature, each as raw bytes with a type,
 * an alias and a password, plus an event code. The bytes stay in the request and are opened as
 * streams on demand. toString shows only the two type names, leaving bytes, aliases and passwords
 * out of the text.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class XdsCertificateUploadRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as bytes, so each stream getter can hand out a fresh stream over the same content.
	 */
	private byte[] certificate;
	private String certificateType;
	private String certificateAlias;
	private String certificatePassword;
	private byte[] signature;
	private String signatureType;
	private String signatureAlias;
	private String signaturePassword;
	private String eventCode;

	/**
	 * Keys for encryption (certificateType PASSWORD, SYMMETRIC: hex key, JKS CRYPT: key store) and
	 * signing (signatureType DIGEST or JKS SIGN: key store; for sign, the key store is the certificate).
	 */
	public InputStream getCertificateInputStream() { return certificate == null ? null : new ByteArrayInputStream(certificate); }
	/**
	 * Both stream getters wrap the array in a new ByteArrayInputStream on each call, so every
	 * reader starts at the first byte; null bytes give null, not an empty stream.
	 */
	public InputStream getSignatureInputStream() { return signature == null ? null : new ByteArrayInputStream(signature); }
	@Override
	public String toString() { return toStringBaseRequest(getClass()).append(", certificateType=").append(certificateType).append(", signatureType=").append(signatureType).toString(); }
	/**
	 * The getter returns the array itself and the setter stores it without copying, so changes
	 * made by the caller reach the request.
	 */
	public byte[] getCertificate() { return certificate; }
	public void setCertificate(byte[] certificate) { this.certificate = certificate; }
	public String getCertificateType() { return certificateType; }
	public void setCertificateType(String certificateType) { this.certificateType = certificateType; }
	public String getCertificateAlias() { return certificateAlias; }
	public void setCertificateAlias(String certificateAlias) { this.certificateAlias = certificateAlias; }
	public String getCertificatePassword() { return certificatePassword; }
	public void setCertificatePassword(String certificatePassword) { this.certificatePassword = certificatePassword; }
	public byte[] getSignature() { return signature; }
	public void setSignature(byte[] signature) { this.signature = signature; }
	public String getSignatureType() { return signatureType; }
	public void setSignatureType(String signatureType) { this.signatureType = signatureType; }
	public String getSignatureAlias() { return signatureAlias; }
	public void setSignatureAlias(String signatureAlias) { this.signatureAlias = signatureAlias; }
	public String getSignaturePassword() { return signaturePassword; }
	public void setSignaturePassword(String signaturePassword) { this.signaturePassword = signaturePassword; }
	public String getEventCode() { return eventCode; }
	public void setEventCode(String eventCode) { this.eventCode = eventCode; }
}
