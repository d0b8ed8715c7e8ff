package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

/**
 * The answer of a registry stored query: the patient content (documents and folders) that it found.
 */
public class EhrXdsQRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private PatientContentClientDto responseData;

	public EhrXdsQRsp() {
		super();
	}

	public EhrXdsQRsp(TransactionTimer transTimer, PatientContentClientDto responseData) {
		super(transTimer);
		this.responseData = responseData;
	}

	public PatientContentClientDto getResponseData() { return responseData; }

	public void setResponseData(PatientContentClientDto responseData) { this.responseData = responseData; }

	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("responseData : " + (responseData == null || responseData.getDocuments() == null ? "null" : responseData.getDocuments().size() + " documents") + "\n");
		return sb.toString();
	}
}
