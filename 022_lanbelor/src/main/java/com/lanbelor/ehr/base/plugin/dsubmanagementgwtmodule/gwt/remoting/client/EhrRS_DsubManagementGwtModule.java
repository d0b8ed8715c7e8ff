/*
 * Defines the synchronous RPC contract that the browser client uses to ask the server for
 * overview, subscription and notification data, and to retry, delete or create test notifications.
 * The GWT compiler pairs it with the matching async interface, and the nested Util class hands out
 * one shared client proxy for it. Each call sends a single request object to the servlet and gets
 * back a single response object. An EhrException thrown on the server is passed back to the
 * caller.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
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
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * GWT appends this path to the module base URL to find the servlet, so the server mapping for the
 * implementing servlet must use the same name or every call fails to reach it.
 */
@RemoteServiceRelativePath("EhrRS_DsubManagementGwtModule")
public interface EhrRS_DsubManagementGwtModule extends RemoteService {
	public static class Util {
		/**
		 * Holds the generated proxy once it has been created, so every caller of getInstance
		 * shares one object.
		 */
		private static EhrRS_DsubManagementGwtModuleAsync instance;

		public static EhrRS_DsubManagementGwtModuleAsync getInstance() {
			// The proxy is created on the first call only. Browser-side GWT code runs on one
			// thread, so this check needs no locking.
			if (instance == null) {
				// GWT.create on the synchronous interface returns a proxy that implements the
				// async interface, which is why the cast is needed.
				instance = (EhrRS_DsubManagementGwtModuleAsync) GWT.create(EhrRS_DsubManagementGwtModule.class);
			}
			return instance;
		}
	}

	/**
	 * Each method takes one request object and returns one response object. Both must be
	 * serializable by GWT RPC for the call to compile and run.
	 */
	public QueryOverviewRsp queryOverview(QueryOverviewRq rq) throws EhrException;

	public QuerySubscriptionsRsp querySubscriptions(QuerySubscriptionsRq rq) throws EhrException;

	public QueryNotificationsRsp queryNotifications(QueryNotificationsRq rq) throws EhrException;

	public RetryNotificationsRsp retryNotifications(RetryNotificationsRq rq) throws EhrException;

	public DeleteNotificationsRsp deleteNotifications(DeleteNotificationsRq rq) throws EhrException;

	public CreateTestNotificationsRsp createTestNotifications(CreateTestNotificationsRq rq) throws EhrException;

	public QueryNotificationsForStatusRsp queryNotificationsForStatus(QueryNotificationsForStatusRq rq)
			throws EhrException;

	public GetAdhocQueryRsp getAdhocQuery(GetAdhocQueryRq rq) throws EhrException;

	public GetNotificationDataRsp getNotificationData(GetNotificationDataRq rq) throws EhrException;
}
