package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * The retrieve of one XDS document (as a query returned it).
 */
public class EhrXdsRetrReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto requestData;

	public EhrXdsRetrReq() {
		super();
	}

	public EhrXdsRetrReq(DocumentClientDto requestData) {
		super();
		this.requestData = requestData;
	}

	public DocumentClientDto getRequestData() { return requestData; }

	public DocumentClientDto getDocument() { return requestData; }

	public void setDocument(DocumentClientDto document) { this.requestData = document; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("document : " + (requestData == null ? null : requestData.getUniqueId()) + "\n");
		return sb.toString();
	}
}
