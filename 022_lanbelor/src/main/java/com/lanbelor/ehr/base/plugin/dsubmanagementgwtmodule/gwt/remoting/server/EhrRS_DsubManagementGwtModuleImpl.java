/*
 * Serves the RPC interface on the server side as a servlet that does no work of its own. Each call
 * fetches the module's plugin access object from the current session and forwards the request to
 * the plugin method of the same name. Along with the request it passes a freshly created
 * connection context and a null third argument. The plugin's response is returned unchanged to the
 * client. Any EhrException raised while looking up the plugin or inside it propagates to the
 * client's onFailure.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.DsubManagementGwtModuleEBPAccess;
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
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.client.EhrRS_DsubManagementGwtModule;
import com.lanbelor.ehr.gwt.remoting.server.SpiritRemoteServiceServlet;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Gets session and connection-context support from SpiritRemoteServiceServlet. By implementing the
 * synchronous interface, it receives the calls that GWT RPC decodes.
 */
public class EhrRS_DsubManagementGwtModuleImpl extends SpiritRemoteServiceServlet
		implements EhrRS_DsubManagementGwtModule {
	/**
	 * Servlets are Serializable, so a fixed version id keeps serialized instances compatible
	 * across rebuilds of this class.
	 */
	private static final long serialVersionUID = 8490772686022419683L;

	/**
	 * Looks up the plugin under a fixed key on every call instead of caching it in a field. The
	 * servlet instance is shared across requests, while the session is not. If the object
	 * registered under that key is not a DsubManagementGwtModuleEBPAccess, the cast throws
	 * ClassCastException.
	 */
	private DsubManagementGwtModuleEBPAccess getDsubManagementGwtModuleEBP() throws EhrException {
		return ((DsubManagementGwtModuleEBPAccess) getEhrSession()
				.getPluginAccess("DsubManagementGwtModuleEBP"));
	}

	public QueryOverviewRsp queryOverview(QueryOverviewRq rq) throws EhrException {
		// A new connection context is built for every forwarded call. The same three-argument
		// pattern, with the request, the context and null, repeats in every method below.
		return (getDsubManagementGwtModuleEBP().queryOverview(rq, createEhrBasePluginConnectionContext(), null));
	}

	public QuerySubscriptionsRsp querySubscriptions(QuerySubscriptionsRq rq) throws EhrException {
		return (getDsubManagementGwtModuleEBP().querySubscriptions(rq, createEhrBasePluginConnectionContext(), null));
	}

	public QueryNotificationsRsp queryNotifications(QueryNotificationsRq rq) throws EhrException {
		return (getDsubManagementGwtModuleEBP().queryNotifications(rq, createEhrBasePluginConnectionContext(), null));
	}

	public RetryNotificationsRsp retryNotifications(RetryNotificationsRq rq) throws EhrException {
		return (getDsubManagementGwtModuleEBP().retryNotifications(rq, createEhrBasePluginConnectionContext(), null));
	}

	public DeleteNotificationsRsp deleteNotifications(DeleteNotificationsRq rq) throws EhrException {
		return (getDsubManagementGwtModuleEBP().deleteNotifications(rq, createEhrBasePluginConnectionContext(), null));
	}

	public CreateTestNotificationsRsp createTestNotifications(CreateTestNotificationsRq rq) throws EhrException {
		// Identical forwarding to the others. The argument list only wraps because the line is
		// long.
		return (getDsubManagementGwtModuleEBP().createTestNotifications(rq, createEhrBasePluginConnectionContext(),
				null));
	}

	public QueryNotificationsForStatusRsp queryNotificationsForStatus(QueryNotificationsForStatusRq rq)
			throws EhrException {
		return (getDsubManagementGwtModuleEBP().queryNotificationsForStatus(rq, createEhrBasePluginConnectionContext(),
				null));
	}

	public GetAdhocQueryRsp getAdhocQuery(GetAdhocQueryRq rq) throws EhrException {
		return (getDsubManagementGwtModuleEBP().getAdhocQuery(rq, createEhrBasePluginConnectionContext(), null));
	}

	public GetNotificationDataRsp getNotificationData(GetNotificationDataRq rq) throws EhrException {
		return (getDsubManagementGwtModuleEBP().getNotificationData(rq, createEhrBasePluginConnectionContext(), null));
	}
}
