/*
 * Response carrying one string, notificationData, set through the constructor or the setter and
 * appended by toString after the base response text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class GetNotificationDataRsp extends EhrResponseBase {
	
	private static final long serialVersionUID = 2727581220585759834L;

	/**
	 * Protected, so subclasses can read it directly; it is null when the no-argument constructor
	 * is used.
	 */
	protected String notificationData;
	
	public GetNotificationDataRsp(){
	}
	
	public GetNotificationDataRsp(String notificationData) {
		this.notificationData=notificationData;
	}
	
	public String getNotificationData() {
		return notificationData;
	}
	
	public void setNotificationData(String notificationData) {
		this.notificationData=notificationData;
	}

	@Override
	public String toString(){
		StringBuilder sb = toStringBaseRsp(this.getClass());
		sb.append("notificationData: " + notificationData);
		sb.append("\n");
		return sb.toString();
	}

}
