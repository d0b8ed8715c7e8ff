package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

public class EhrXdsQArgsReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private ArrayList<EhrPIDClientDto> requestData;
	private XdsQArgs queryArguments;

	/** An XDS query for the patient of the ids given, with the query's arguments. */
	public EhrXdsQArgsReq() {}
	public EhrXdsQArgsReq(ArrayList<EhrPIDClientDto> requestData, XdsQArgs queryArguments) { this.requestData = requestData; this.queryArguments = queryArguments; }
	@Override
	public String toString() { return toStringBaseRequest(getClass()).append(", queryArguments=").append(queryArguments).toString(); }
	public ArrayList<EhrPIDClientDto> getRequestData() { return requestData; }
	public void setRequestData(ArrayList<EhrPIDClientDto> requestData) { this.requestData = requestData; }
	public XdsQArgs getQueryArguments() { return queryArguments; }
	public void setQueryArguments(XdsQArgs queryArguments) { this.queryArguments = queryArguments; }
}
