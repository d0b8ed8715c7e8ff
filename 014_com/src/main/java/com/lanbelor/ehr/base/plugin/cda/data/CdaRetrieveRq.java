/*
 * Request of retrieveCda in CdaHandler, which puts the document unchanged into a retrieve request
 * of the session's XdsConsPlugin; toString adds the document's own string after the base request
 * fields.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * The XDS document (as a query found it) whose CDA is retrieved.
 */
public class CdaRetrieveRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;

	public DocumentClientDto getDocument() {
		return document;
	}

	public void setDocument(DocumentClientDto document) {
		this.document = document;
	}

	@Override
	public String toString() {
		return toStringBaseRequest(CdaRetrieveRq.class).append("document: " + document + "\n").toString();
	}
}
