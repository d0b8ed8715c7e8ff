package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * The retrieve of one XDS document.
 */
public class EhrXdsRetrReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto requestData;

	public EhrXdsRetrReq(DocumentClientDto requestData) {
		super();
		this.requestData = requestData;
	}

	public DocumentClientDto getRequestData() { return requestData; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("document : " + (requestData == null ? null : requestData.getUniqueId()) + "\n");
		return sb.toString();
	}
}
