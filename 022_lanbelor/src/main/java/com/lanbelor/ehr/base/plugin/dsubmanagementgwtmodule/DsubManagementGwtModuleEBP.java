package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule;

import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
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
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.handler.DsubManagementGwtModuleHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.susi.EhrBaseService;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.translog.soap.STLSoap;

/**
 * EhrPlugin for GWT module DsubManagementGwtModule, providing shared server
 * side functionality.
 */
final class DsubManagementGwtModuleEBP
		extends EhrBasePlugin<DsubManagementGwtModuleEBPCfg>
		implements DsubManagementGwtModuleEBPAccess
{
	/**
	 * Built once per class and shared by every plugin instance. It selects configuration objects
	 * of class DsubManagementGwtModuleEBPCfg under EhrBaseService and resolves values from COB
	 * only.
	 */
	private static final COBCfg<DsubManagementGwtModuleEBPCfg> ebpCobCfg =
			new COBCfg<DsubManagementGwtModuleEBPCfg>
			(new COBIteratorFilterClass(DsubManagementGwtModuleEBPCfg.class),
					EhrBaseService.class,
					COBCfgValueBase.COBCfgValueResolver.COB_ONLY,
					DsubManagementGwtModuleEBPCfg.class,
					null, false,
					"DsubManagementGwtModuleEBPCfg");

	
	/**
	 * Runs once per session that creates this plugin. Each run registers its own servlet executer
	 * on that session.
	 */
	DsubManagementGwtModuleEBP(EhrSessionBase session) throws Exception
	{
		// Hands the shared configuration descriptor to the base plugin, which owns the
		// configuration for this instance.
		super(session, ebpCobCfg);

		// The key must stay equal to DsubManagementGwtModuleEBPServletExecuter.ACTION. The
		// executer rejects any request whose "Act" parameter differs from it with an EhrException.
		session.addServletExecuter("DsubManagementGwtModuleAction", new DsubManagementGwtModuleEBPServletExecuter());
	}

	public String getPluginName()
	{
		// Same string as DsubManagementGwtModuleEBPCreator.PLUGIN_NAME and the class definition
		// name in DsubManagementGwtModuleEBPCfg, so renaming must change all three.
		return "DsubManagementGwtModuleEBP";
	}

	
	/**
	 * No handler reference is kept in a field, so every call resolves it again by name. If the
	 * registered handler is of another type, the cast throws ClassCastException.
	 */
	private DsubManagementGwtModuleHandler getDsubManagementGwtModuleHandler() throws EhrException
	{
		return (DsubManagementGwtModuleHandler) getHandler("DsubManagementGwtModuleHandler");
	}

	
	// -----------------------------------------------------------------
	// interface implementation
	// -----------------------------------------------------------------
	
	/**
	 * Query the overview of subscriptions.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The query response including the overview.
	 */
	public QueryOverviewRsp queryOverview(
			QueryOverviewRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		// Every operation below follows one pattern: resolve the handler, take the exec for that
		// operation, and run execBase with the request, context and trace.
		return getDsubManagementGwtModuleHandler().getQueryOverviewExec().execBase(rq, connectionContext, t);
	}
	
	/**
	 * Query the list of subscriptions.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The query response including list of all subscriptions.
	 */
	public QuerySubscriptionsRsp querySubscriptions(
			QuerySubscriptionsRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		// connectionContext is passed through unchanged and may be null, so the exec has to accept
		// a null context.
		return getDsubManagementGwtModuleHandler().getQuerySubscriptionsExec().execBase(rq, connectionContext, t);
	}
	
	/**
	 * Query the list of notifications based on the specified criteria.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The resonse, including a list of all notifications fulfilling the given criteria.
	 */
	public QueryNotificationsRsp queryNotifications(
			QueryNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		return getDsubManagementGwtModuleHandler().getQueryNotificationsExec().execBase(rq, connectionContext, t);
	}
	
	/**
	 * Manually retry the followoing queued notifications.
	 *
	 * @param rq			List of notifications to be retried.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response list of valid/invalid notifications.
	 */
	public RetryNotificationsRsp retryNotifications(
			RetryNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		// The request is forwarded as is. This class checks no notification list for emptiness or
		// duplicates.
		return getDsubManagementGwtModuleHandler().getRetryNotificationsExec().execBase(rq, connectionContext, t);
	}
	
	/**
	 * Delete the following queued notifications.
	 *
	 * @param rq			List of notifications to be deleted.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response indicating success.
	 */
	public DeleteNotificationsRsp deleteNotifications(
			DeleteNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		// Same delegation pattern. Any EhrException from the handler lookup or from execBase
		// reaches the caller unchanged.
		return getDsubManagementGwtModuleHandler().getDeleteNotificationsExec().execBase(rq, connectionContext, t);
	}
		
	/**
	 * Create test notification(s). 
	 *
	 * @param rq			Notification request with all properties.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				Response indicating success.
	 */
	public CreateTestNotificationsRsp createTestNotifications(
			CreateTestNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		return getDsubManagementGwtModuleHandler().getCreateTestNotificationsExec().execBase(rq, connectionContext, t);
	}
	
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
			STLSoap t)
			throws EhrException
	{
		return getDsubManagementGwtModuleHandler().getQueryNotificationsForStatusExec().execBase(rq, connectionContext, t);
	}
	
	/**
	 * Get adhoc query.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The query response including the query definition.
	 */
	public GetAdhocQueryRsp getAdhocQuery(
			GetAdhocQueryRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		return getDsubManagementGwtModuleHandler().getGetAdhocQueryExec().execBase(rq, connectionContext, t);
	}
	
	/**
	 * Get data contained in the given notification.
	 *
	 * @param rq			The query options.
	 * @param connectionContext		Info about client-service-connection, possibly null.
	 * @param t				Trace for logging.
	 *
	 * @return				The query response including the data for the notification.
	 */
	public GetNotificationDataRsp getNotificationData(
			GetNotificationDataRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t)
			throws EhrException
	{
		return getDsubManagementGwtModuleHandler().getGetNotificationDataExec().execBase(rq, connectionContext, t);
	}
	
}
