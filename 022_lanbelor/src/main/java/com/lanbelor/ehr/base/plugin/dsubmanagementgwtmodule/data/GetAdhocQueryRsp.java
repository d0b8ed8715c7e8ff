/*
 * Response carrying one string value, adhocQuery, which the no-argument constructor leaves null;
 * toString appends it after the base response text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class GetAdhocQueryRsp extends EhrResponseBase {
	
	private static final long serialVersionUID = -5833892293650303715L;
	
	protected String adhocQuery;
	
	public GetAdhocQueryRsp(){
	}
	
	public GetAdhocQueryRsp(String adhocQuery) {
		this.adhocQuery=adhocQuery;
	}
	
	public String getAdhocQuery() {
		return adhocQuery;
	}
	
	public void setAdhocQuery(String adhocQuery) {
		this.adhocQuery=adhocQuery;
	}

	@Override
	public String toString(){
		StringBuilder sb = toStringBaseRsp(this.getClass());
		// String concatenation prints a null query as the word null instead of throwing.
		sb.append("adhocQuery: " + adhocQuery);
		sb.append("\n");
		return sb.toString();
	}

}
