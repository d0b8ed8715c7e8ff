/*
 * Request carrying a subscription id and an amount. All three constructors funnel into the
 * two-argument one. toString appends both fields after the base request text, each followed by a
 * newline.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class CreateTestNotificationsRq extends EhrRequestBase {
	
	private static final long serialVersionUID = -7860130896509156101L;
	
	protected String subscriptionId;
	protected int amount;
	
	public CreateTestNotificationsRq(){
		// With no arguments the amount defaults to 1 and the subscription id stays null; the
		// one-argument constructor also defaults the amount to 1.
		this(1, null);
	}
	
	public CreateTestNotificationsRq(String subscriptionId){
		this(1, subscriptionId);
	}
	
	public CreateTestNotificationsRq(int amount, String subscriptionId) {
		this.amount=amount;
		this.subscriptionId=subscriptionId;
	}

	@Override
	public String toString(){
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("subscriptionId: " + this.subscriptionId);
		sb.append("\n");
		sb.append("amount: " + this.amount);
		sb.append("\n");
		return sb.toString();
	}

	public String getSubscriptionId() {
		return subscriptionId;
	}
	
	public void setSubscriptionId(String subscriptionId){
		this.subscriptionId = subscriptionId;
	}
	
	public int getAmount() {
		return amount;
	}
	
	public void setAmount(int amount){
		this.amount = amount;
	}
	
	
	
	
}
