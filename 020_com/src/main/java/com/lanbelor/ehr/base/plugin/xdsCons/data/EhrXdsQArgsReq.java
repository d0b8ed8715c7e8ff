/*
 * Wraps a registry stored query request: a list of patient ID objects to query for, one XdsQArgs
 * object (any of its subclasses) holding the query arguments, and an optional client time zone id.
 * Three constructors build it empty, with the IDs and arguments, or with these plus a purpose of
 * transaction set through the base class. The fields are held as given, and toString lists only
 * the IDs and the arguments, so the time zone does not appear in that text.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

import java.util.ArrayList;

/**
 * A registry stored query for a patient: the patient's IDs and the query arguments.
 */
public class EhrXdsQArgsReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private ArrayList<EhrPIDClientDto> requestData;
	private XdsQArgs queryArguments;
	private String timeZone;

	public EhrXdsQArgsReq() {
		super();
	}

	public EhrXdsQArgsReq(ArrayList<EhrPIDClientDto> requestData, XdsQArgs queryArguments) {
		super();
		this.requestData = requestData;
		this.queryArguments = queryArguments;
	}

	public EhrXdsQArgsReq(ArrayList<EhrPIDClientDto> requestData, XdsQArgs queryArguments, PurposeOfTransaction pot) {
		// Reuses the two-argument constructor, so the purpose is set only after both fields are
		// stored.
		this(requestData, queryArguments);
		setPurposeOfTransaction(pot);
	}

	public ArrayList<EhrPIDClientDto> getRequestData() { return requestData; }

	public void setRequestData(ArrayList<EhrPIDClientDto> requestData) { this.requestData = requestData; }

	public XdsQArgs getQueryArguments() { return queryArguments; }

	public void setQueryArguments(XdsQArgs queryArguments) { this.queryArguments = queryArguments; }

	/** the client's time zone (id) */
	public String getTimeZone() { return timeZone; }

	public void setTimeZone(String timeZone) { this.timeZone = timeZone; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("requestData : " + requestData + "\n");
		sb.append("queryArguments : " + queryArguments + "\n");
		return sb.toString();
	}
}
