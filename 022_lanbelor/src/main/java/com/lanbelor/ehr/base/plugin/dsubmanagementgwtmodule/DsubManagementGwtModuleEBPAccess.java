package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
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
import com.lanbelor.translog.soap.STLSoap;

/**
 * EhrPlugin access for GWT module DsubManagementGwtModule, providing shared server
 * side functionality.
 * Custom plugin classes have to implement this interface.
 */
public interface DsubManagementGwtModuleEBPAccess extends EhrBasePluginAccess
{

	/**
	 * Query overview of subscriptions.
	 *
	 * @param rq			Data for query of overview.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response of query overview.
	 */
	public QueryOverviewRsp queryOverview(QueryOverviewRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;
	
	/**
	 * Query detail list of subscriptions.
	 *
	 * @param rq			Data for query of subscriptions.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response of query subscriptions.
	 */
	public QuerySubscriptionsRsp querySubscriptions(QuerySubscriptionsRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;

	/**
	 * Query detail list of notifications.
	 *
	 * @param rq			Data for query of notifications.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response of query notifications.
	 */
	public QueryNotificationsRsp queryNotifications(QueryNotificationsRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;
	
	/**
	 * Manually retry the queued notifications.
	 *
	 * @param rq			List of notifications to be retried.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response list of valid/invalid notifications.
	 */
	public RetryNotificationsRsp retryNotifications(RetryNotificationsRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;
	
	/**
	 * Delete the queued notifications.
	 *
	 * @param rq			List of notifications to be deleted.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response indicating success.
	 */
	public DeleteNotificationsRsp deleteNotifications(DeleteNotificationsRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;
			
	/**
	 * Create test notifications.
	 *
	 * @param rq			Notification including all properties.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response indicating success.
	 */
	public CreateTestNotificationsRsp createTestNotifications(CreateTestNotificationsRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;
	
	/**
	 * Query the list of notifications with specific status based on the specified criteria.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The resonse, including a list of all notifications fulfilling the given criteria.
	 */
	public QueryNotificationsForStatusRsp queryNotificationsForStatus(
			QueryNotificationsForStatusRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t) throws EhrException;
	
	/**
	 * Get adhoc query.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The query response, including the query definition.
	 */
	public GetAdhocQueryRsp getAdhocQuery(
			GetAdhocQueryRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t) throws EhrException;
	
	/**
	 * Get data included in given notification.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The query response, including the notification data.
	 */
	public GetNotificationDataRsp getNotificationData(GetNotificationDataRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;
		
}
