package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

public class EhrXdsRetrReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;

	/** Retrieves the content of a document (as a query returned it). */
	public EhrXdsRetrReq() {}
	public EhrXdsRetrReq(DocumentClientDto document) { this.document = document; }
	@Override
	public String toString() { return toStringBaseRequest(getClass()).toString(); }
	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
}
