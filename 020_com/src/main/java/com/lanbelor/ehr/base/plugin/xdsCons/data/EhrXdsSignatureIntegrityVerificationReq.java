/*
 * Carries one document and a list of signature documents to be checked against it. The class only
 * holds them, and toString prints both through their own toString methods.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * Verifies the signature documents of a document: each is a valid signature over the document.
 */
public class EhrXdsSignatureIntegrityVerificationReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;
	/**
	 * Each entry is a separate document object. The list is stored as given, not copied, so the
	 * caller's later edits show through.
	 */
	private ArrayList<DocumentClientDto> signatures;

	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public ArrayList<DocumentClientDto> getSignatures() { return signatures; }
	public void setSignatures(ArrayList<DocumentClientDto> signatures) { this.signatures = signatures; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("document : " + document + "\n");
		sb.append("signatures : " + signatures + "\n");
		return sb.toString();
	}
}
