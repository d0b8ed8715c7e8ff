/*
 * Request holding a list of string ids, with the same shape as DeleteNotificationsRq. The list is
 * stored by reference, and toString prints it after the base request text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.List;

public class RetryNotificationsRq extends EhrRequestBase {
	
	private static final long serialVersionUID = 1923197391277454917L;
	
	protected List<String> ids;
	
	public RetryNotificationsRq(){
	
	}
	
	public RetryNotificationsRq(List<String> ids){
		this.ids=ids;
	}

	@Override
	public String toString(){
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("ids: " + this.ids);
		sb.append("\n");
		return sb.toString();
	}
	
	public List<String> getIds() {
		return ids;
	}
	
	public void setIds(List<String> ids){
		this.ids = ids;
	}
	
}
