/*
 * Request carrying one string, data, which can only be set through the constructor because there
 * is no setter; toString appends it after the base request text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class QuerySubscriptionsRq extends EhrRequestBase{
	
	private static final long serialVersionUID = 4367704211576270789L;
	
	private String data;
	
	public QuerySubscriptionsRq() {
	}
	
	public QuerySubscriptionsRq(String data) {
		this.data=data;
	}
	
	public String getData() {
		return data;
	}
	
	

	@Override
	public String toString(){
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("data: " + data);
		sb.append("\n");
		return sb.toString();
	}
	
	
	

}
