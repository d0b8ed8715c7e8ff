/*
 * Request naming one notification by id. The value is stored as given, with no check for null or
 * empty, and toString appends it after the base request text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class GetNotificationDataRq extends EhrRequestBase {
	
	private static final long serialVersionUID = 2172292962395515635L;
	
	/**
	 * Stays null after the no-argument constructor until setNotificationId is called.
	 */
	private String notificationId;
	
	public GetNotificationDataRq() {
	}
	
	public GetNotificationDataRq(String notificationId) {
		this.notificationId=notificationId;
	}
	
	public String getNotificationId() {
		return notificationId;
	}
	
	public void setNotificationId(String notificationId) {
		this.notificationId=notificationId;
	}

	@Override
	public String toString(){
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("notificationId: " + notificationId);
		sb.append("\n");
		return sb.toString();
	}
	
	
	

}
