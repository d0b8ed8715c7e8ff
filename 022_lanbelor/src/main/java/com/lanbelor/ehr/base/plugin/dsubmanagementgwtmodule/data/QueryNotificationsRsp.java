/*
 * Response holding a list of IhesubsorderDto values. The list is passed in through the constructor
 * or the setter, and the getter returns the same list reference without copying it.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.xds.dsub.dto.IhesubsorderDto;

import java.util.List;

public class QueryNotificationsRsp extends EhrResponseBase {
	
	private static final long serialVersionUID = 7694797450229046289L;
	
	protected List<IhesubsorderDto> notifications;
	
	public QueryNotificationsRsp() {

	}

	public QueryNotificationsRsp(List<IhesubsorderDto> notifications) {
		this.notifications=notifications;
	}

	@Override
	public String toString(){
		StringBuilder sb = toStringBaseRsp(this.getClass());
		// Concatenation renders the list through its own toString, so each element's text appears
		// here, and a null list prints as null.
		sb.append("notifications: " + notifications);
		sb.append("\n");
		return sb.toString();
	}

	public List<IhesubsorderDto> getNotifications() {
		return notifications;
	}
	
	public void setNotifications(List<IhesubsorderDto> notifications){
		this.notifications = notifications;
	}


}
