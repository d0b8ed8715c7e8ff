/*
 * Response carrying a list of patients that can only be set through the constructor, since there
 * is no setter; the no-argument constructor leaves the list null.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.util.ArrayList;

public class DblMngOverviewRsp extends EhrResponseBase {

	private static final long serialVersionUID = 4932597149783171606L;
	
	private ArrayList<EhrPatientClientDto> responseData = null;

	public DblMngOverviewRsp() {
	}
	
	public DblMngOverviewRsp(ArrayList<EhrPatientClientDto> responseData) {
		this.responseData = responseData;
	}

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("responseData :" + this.responseData);
		sb.append("\n");
		return sb.toString();
	}

	/**
	 * Returns the stored list itself, so changes made by a caller show up in this response.
	 */
	public ArrayList<EhrPatientClientDto> getResponseData() {
		return responseData;
	}
}
