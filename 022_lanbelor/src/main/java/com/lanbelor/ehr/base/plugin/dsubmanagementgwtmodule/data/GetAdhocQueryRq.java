/*
 * Request naming one subscription by id, set through the constructor or the setter; toString adds
 * the id after the base request text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class GetAdhocQueryRq extends EhrRequestBase {
	
	private static final long serialVersionUID = 2172292962395515635L;
	
	/**
	 * Null until set when the no-argument constructor is used, in which case toString prints null.
	 */
	private String subscriptionId;
	
	public GetAdhocQueryRq() {
	}
	
	public GetAdhocQueryRq(String subscriptionId) {
		this.subscriptionId=subscriptionId;
	}
	
	public String getSubscriptionId() {
		return subscriptionId;
	}
	
	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId=subscriptionId;
	}

	@Override
	public String toString(){
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("subscriptionId: " + subscriptionId);
		sb.append("\n");
		return sb.toString();
	}
	
	
	

}
