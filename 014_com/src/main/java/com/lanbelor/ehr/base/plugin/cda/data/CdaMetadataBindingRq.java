/*
 * Request bean on EhrRequestBase that holds the caller's list of document byte arrays by
 * reference, with no checks. The list starts null.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import java.util.List;

/**
 * CDA documents to bind to XDS metadata for one submission.
 */
public class CdaMetadataBindingRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private List<byte[]> documentList;

	public List<byte[]> getDocumentList() {
		return documentList;
	}

	public void setDocumentList(List<byte[]> documentList) {
		this.documentList = documentList;
	}

	@Override
	public String toString() {
		// List.toString renders each byte[] in Java's default array form, not as its content or
		// length.
		return toStringBaseRequest(CdaMetadataBindingRq.class).append("documentList: " + documentList + "\n").toString();
	}
}
