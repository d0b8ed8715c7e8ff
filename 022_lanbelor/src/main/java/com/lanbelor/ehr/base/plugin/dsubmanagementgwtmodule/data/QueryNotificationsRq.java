/*
 * Request naming one subscription by id, given through the constructor or the setter; toString
 * appends the id after the base request text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class QueryNotificationsRq extends EhrRequestBase{


	private static final long serialVersionUID = -9125600507734724952L;

	/**
	 * Null after the no-argument constructor; the stored value is not checked.
	 */
	private String subscriptionId;

	public QueryNotificationsRq() {
	}


	public QueryNotificationsRq(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	@Override
	public String toString(){
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("subscriptionId: " + subscriptionId);
		sb.append("\n");
		return sb.toString();
	}


	public String getSubscriptionId() {
		return subscriptionId;
	}

	public void setSubscriptionId(String subscriptionId){
		this.subscriptionId = subscriptionId;
	}


}
