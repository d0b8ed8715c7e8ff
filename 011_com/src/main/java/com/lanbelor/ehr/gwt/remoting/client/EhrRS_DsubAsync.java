/*
 * Asynchronous view of EhrRS_Dsub for subscription and notification calls, obtained through
 * EhrRS_Dsub.Util.getInstance(). Results and EhrException failures arrive through the callback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubEmptyRsp;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubFilterReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubNotificationReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubRsp;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubsEmptyReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrUnDsubReq;

/**
 * The async counterpart of <code>EhrRS_Dsub</code>.
 */
public interface EhrRS_DsubAsync {

	/**
	 * subscribe and getNewSubscriptionsForUser both deliver an EhrDsubRsp, while the unsubscribe
	 * and removal calls deliver an EhrDsubEmptyRsp.
	 */
	public void subscribe(EhrDsubReq req, AsyncCallback<EhrDsubRsp> callback);

	public void unSubscribe(EhrUnDsubReq req, AsyncCallback<EhrDsubEmptyRsp> callback);
	
	public void getNewSubscriptionsForUser(EhrDsubsEmptyReq req, AsyncCallback<EhrDsubRsp> callback);
	
	/**
	 * dsubNotificationsSeen and removeDsubNotifications take the same EhrDsubNotificationReq type.
	 */
	public void dsubNotificationsSeen(EhrDsubNotificationReq req, AsyncCallback<EhrDsubEmptyRsp> callback);
	
	public void removeDsubNotifications(EhrDsubNotificationReq req, AsyncCallback<EhrDsubEmptyRsp> callback);

	public void removeDsubFilter(EhrDsubFilterReq req, AsyncCallback<EhrDsubEmptyRsp> callback);
	
}
