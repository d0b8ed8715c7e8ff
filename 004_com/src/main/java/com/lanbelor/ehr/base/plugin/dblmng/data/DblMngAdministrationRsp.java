/*
 * Response whose payload is a single patient; toString combines the base response text with that
 * patient.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

public class DblMngAdministrationRsp extends EhrResponseBase {

	private static final long serialVersionUID = -2620918495214212063L;
	
	private EhrPatientClientDto responseData = null;

	public DblMngAdministrationRsp() {
		super();
	}
	
	@Override
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		// A null payload prints as "null" through string concatenation.
		sb.append("responseData :" + this.responseData);
		sb.append("\n");
		return sb.toString();
	}

	public EhrPatientClientDto getResponseData() {
		return responseData;
	}

	public void setResponseData(EhrPatientClientDto responseData) {
		this.responseData = responseData;
	}
}
