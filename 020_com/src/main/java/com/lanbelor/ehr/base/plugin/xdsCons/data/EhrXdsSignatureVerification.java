/*
 * Describes one checked signature: the signed document, the signature document, the XAdES text,
 * the purpose of use, the signer name, the signing time and the signer certificate as Base64. It
 * implements Serializable itself, because it is carried in the verification list of the integrity
 * verification response. It can be built empty and filled by setters, or filled at once by the
 * seven-argument constructor.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.melvitro.cldtoehr.xds.DocumentClientDto;
import java.util.Date;

/**
 * One verified signature: the document, the signature document, the signature, its signer and certificate.
 */
public class EhrXdsSignatureVerification implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;
	private DocumentClientDto signature;
	private String xades;
	private String purposeOfUse;
	private String signerName;
	/**
	 * A mutable Date held by reference. The constructor and the setter store the caller's object,
	 * and the getter hands it out, so a change made on either side shows through.
	 */
	private Date signingTime;
	private String base64x509Certificate;

	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public DocumentClientDto getSignature() { return signature; }
	public void setSignature(DocumentClientDto signature) { this.signature = signature; }
	public String getXades() { return xades; }
	public void setXades(String xades) { this.xades = xades; }
	public String getPurposeOfUse() { return purposeOfUse; }
	public void setPurposeOfUse(String purposeOfUse) { this.purposeOfUse = purposeOfUse; }
	public String getSignerName() { return signerName; }
	public void setSignerName(String signerName) { this.signerName = signerName; }
	public Date getSigningTime() { return signingTime; }
	public void setSigningTime(Date signingTime) { this.signingTime = signingTime; }
	public String getBase64x509Certificate() { return base64x509Certificate; }
	public void setBase64x509Certificate(String base64x509Certificate) { this.base64x509Certificate = base64x509Certificate; }

	public EhrXdsSignatureVerification() {}
	/**
	 * Assigns all seven fields in one step. No argument is checked, so any of them may be null.
	 */
	public EhrXdsSignatureVerification(DocumentClientDto document, DocumentClientDto signature, String xades, String purposeOfUse, String signerName, Date signingTime, String base64x509Certificate) {
		this.document = document; this.signature = signature; this.xades = xades; this.purposeOfUse = purposeOfUse;
		this.signerName = signerName; this.signingTime = signingTime; this.base64x509Certificate = base64x509Certificate;
	}
}
