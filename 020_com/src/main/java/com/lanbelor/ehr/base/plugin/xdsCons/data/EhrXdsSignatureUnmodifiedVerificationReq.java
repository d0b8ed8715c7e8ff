/*
 * Carries the inputs of a check that a signed document is unchanged: the document object, a XAdES
 * signature as a string and an X.509 certificate as a Base64 string. Nothing here decodes or
 * validates them; the fields are held as set and printed in full by toString.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * Verifies that a signed document is unmodified: its hash is the one the signature (with the signer's certificate) holds.
 */
public class EhrXdsSignatureUnmodifiedVerificationReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto signedDocument;
	/**
	 * Kept as text; its encoding is left to whoever fills it.
	 */
	private String xades;
	private String base64x509Certificate;

	public DocumentClientDto getSignedDocument() { return signedDocument; }
	public void setSignedDocument(DocumentClientDto signedDocument) { this.signedDocument = signedDocument; }
	public String getXades() { return xades; }
	public void setXades(String xades) { this.xades = xades; }
	public String getBase64x509Certificate() { return base64x509Certificate; }
	public void setBase64x509Certificate(String base64x509Certificate) { this.base64x509Certificate = base64x509Certificate; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("signedDocument : " + signedDocument + "\n");
		sb.append("xades : " + xades + "\n");
		sb.append("base64x509Certificate : " + base64x509Certificate + "\n");
		return sb.toString();
	}
}
