package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Decrypts a pre-retrieved document kept in the data store: the key (certificate key store, symmetric key as hex, or none for a password), its password and alias, the encryption (PASSWORD, SYMMETRIC, JKS CRYPT) and the signature (DIGEST, JKS SIGN) of the pre-retrieve.
 */
public class XdsDecryptRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String storeID;
	private byte[] certificate;
	private String certificatePassword;
	private String certificateAlias;
	private String certificateType;
	private String signatureType;

	public String getStoreID() { return storeID; }
	public void setStoreID(String storeID) { this.storeID = storeID; }
	public byte[] getCertificate() { return certificate; }
	public void setCertificate(byte[] certificate) { this.certificate = certificate; }
	public String getCertificatePassword() { return certificatePassword; }
	public void setCertificatePassword(String certificatePassword) { this.certificatePassword = certificatePassword; }
	public String getCertificateAlias() { return certificateAlias; }
	public void setCertificateAlias(String certificateAlias) { this.certificateAlias = certificateAlias; }
	public String getCertificateType() { return certificateType; }
	public void setCertificateType(String certificateType) { this.certificateType = certificateType; }
	public String getSignatureType() { return signatureType; }
	public void setSignatureType(String signatureType) { this.signatureType = signatureType; }

	public java.io.InputStream getCertificateInputStream() { return certificate == null ? null : new java.io.ByteArrayInputStream(certificate); }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("storeID : " + storeID + "\n");
		sb.append("certificate : " + certificate + "\n");
		sb.append("certificatePassword : " + (certificatePassword == null ? null : "****") + "\n");
		sb.append("certificateAlias : " + certificateAlias + "\n");
		sb.append("certificateType : " + certificateType + "\n");
		sb.append("signatureType : " + signatureType + "\n");
		return sb.toString();
	}
}
