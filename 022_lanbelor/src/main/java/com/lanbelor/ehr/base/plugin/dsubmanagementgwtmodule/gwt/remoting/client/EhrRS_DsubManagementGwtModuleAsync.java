/*
 * Declares the asynchronous counterpart of the synchronous RPC interface, which is the form
 * browser code actually calls through the proxy from Util.getInstance. The two interfaces must
 * stay in step: every method here mirrors one there by name and request type. It replaces the
 * return value with an AsyncCallback typed to that method's response. Results and server
 * exceptions both arrive later through the callback instead of being returned.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.CreateTestNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.CreateTestNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DeleteNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DeleteNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetAdhocQueryRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetAdhocQueryRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetNotificationDataRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.GetNotificationDataRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsForStatusRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsForStatusRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryOverviewRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryOverviewRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QuerySubscriptionsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QuerySubscriptionsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.RetryNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.RetryNotificationsRsp;

/**
 * GWT checks that each synchronous method has a matching method here. Adding, renaming or changing
 * a method in only one of the two interfaces breaks the build.
 */
public interface EhrRS_DsubManagementGwtModuleAsync {
	/**
	 * Returns at once. The callback's onSuccess later receives the response, while onFailure
	 * receives an EhrException or a transport error.
	 */
	public void queryOverview(QueryOverviewRq rq, AsyncCallback<QueryOverviewRsp> callback);

	public void querySubscriptions(QuerySubscriptionsRq rq, AsyncCallback<QuerySubscriptionsRsp> callback);

	public void queryNotifications(QueryNotificationsRq rq, AsyncCallback<QueryNotificationsRsp> callback);

	public void retryNotifications(RetryNotificationsRq rq, AsyncCallback<RetryNotificationsRsp> callback);

	public void deleteNotifications(DeleteNotificationsRq rq, AsyncCallback<DeleteNotificationsRsp> callback);

	/**
	 * The callback's type argument must equal the synchronous method's return type, here the
	 * test-notification response.
	 */
	public void createTestNotifications(CreateTestNotificationsRq rq,
			AsyncCallback<CreateTestNotificationsRsp> callback);

	/**
	 * Mirrors the synchronous method of the same name. Its parameter list only wraps across two
	 * lines.
	 */
	public void queryNotificationsForStatus(QueryNotificationsForStatusRq rq,
			AsyncCallback<QueryNotificationsForStatusRsp> callback);

	public void getAdhocQuery(GetAdhocQueryRq rq, AsyncCallback<GetAdhocQueryRsp> callback);

	public void getNotificationData(GetNotificationDataRq rq, AsyncCallback<GetNotificationDataRsp> callback);
}
