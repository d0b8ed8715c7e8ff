package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

public class EhrXdsQRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private PatientContentClientDto responseData;

	/** The documents and folders an XDS query found. */
	@Override
	public String toString() { return toStringBaseResponse(getClass()).toString(); }
	public PatientContentClientDto getResponseData() { return responseData; }
	public void setResponseData(PatientContentClientDto responseData) { this.responseData = responseData; }
}
