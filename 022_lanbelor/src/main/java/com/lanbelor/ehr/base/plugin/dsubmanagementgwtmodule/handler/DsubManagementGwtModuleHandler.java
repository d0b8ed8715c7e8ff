/*
 * Serves a management front end for a subscription and notification database. It offers nine
 * operations, and each one is wired the same way: a named SHandlerExecRspRq instance forwards both
 * of its exec overloads to one private worker, passing null when no connection context is
 * supplied. Each worker follows a fixed order: permission check through a separate
 * user-authorization plugin, input validation where the operation has input, datasource lookup,
 * then one XdsDsubDatabaseAccess call inside a nested try. That try's finally closes the
 * connection, and its catch wraps any failure as a PLUGIN_EXECUTE EhrException. Errors raised
 * before that try keep their own codes, such as SECURITY or CONFIG.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.handler;

import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.DsubManagementGwtModuleEBPCfg;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.CreateTestNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.CreateTestNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DeleteNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DeleteNotificationsRsp;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DsubNotificationStatus;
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
import com.lanbelor.ehr.base.plugin.userauthorization.UserAuthorizationEBPAccess;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.gwt.authorizations.client.ModuleResource;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;
import com.lanbelor.xds.dsub.XdsDsubDatabaseAccess;
import com.lanbelor.xds.dsub.dto.DsubOverviewDto;
import com.lanbelor.xds.dsub.dto.IhesubsDto;
import com.lanbelor.xds.dsub.dto.IhesubsorderDto;
import com.melvitro.dto.db.DBConnect;
import com.melvitro.dto.susi.DtoDSService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each operation has four parts that must be kept in step: a command-name constant, an exec field,
 * a public getter returning that field, and a private worker checking its own access rule. Adding
 * an operation means repeating all four and declaring a matching rule constant above.
 */
public class DsubManagementGwtModuleHandler extends EhrBasePluginHandler<DsubManagementGwtModuleEBPCfg> {

	// ########## ACCESS RULES ##############
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_PREFIX					= ModuleResource.MODULE_DSUB_MANAGEMENT.getName();

	/**
	 * Module-wide rule that checkUserAccessDsubManagement appends to every permission check, so it
	 * is always sent alongside the operation's own rule.
	 */
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT							= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".enabled";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_QUERY_OVERVIEW			= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".queryOverview";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_QUERY_SUBSCRIPTIONS		= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".querySubscriptions";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_QUERY_NOTIFICATIONS		= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".queryNotifications";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_RETRY_NOTIFICATIONS		= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".retryNotifications";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_DELETE_NOTIFICATIONS	= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".deleteNotifications";

	/**
	 * These four rules follow the same prefix pattern; the adhoc-query rule suffix is
	 * getSubscriptionAdhocQuery while its command name is getAdhocQuery, so the two cannot be
	 * derived from each other.
	 */
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_CREATE_TEST_NOTIFICATIONS			= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".createTestNotifications";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_QUERY_NOTIFICATIONS_FOR_STATUS		= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".queryNotificationsForStatus";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_GET_SUBSCRIPTION_ADHOC_QUERY		= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".getSubscriptionAdhocQuery";
	public static final String	ACCESS_RULE_DSUB_MANAGEMENT_GET_NOTIFICATION_DATA				= ACCESS_RULE_DSUB_MANAGEMENT_PREFIX + ".getNotificationData";

	// ####################################

	protected String getHandlerName() {
		// HANDLER_NAME is a static constant, so it is already set when this instance method runs
		// even though it is declared further down.
		return HANDLER_NAME;
	}

	public static final String HANDLER_NAME = "DsubManagementGwtModuleHandler";

	// ########## queryOverview ##############
	public static final String QUERY_OVERVIEW = "queryOverview";

	/**
	 * Created during construction with this handler and the command name; QUERY_OVERVIEW is
	 * static, so it is set before instance field initializers run.
	 */
	private SHandlerExecRspRq<QueryOverviewRsp, QueryOverviewRq> _queryOverviewExec = new SHandlerExecRspRq<QueryOverviewRsp, QueryOverviewRq>(
			this,
			QUERY_OVERVIEW) {

		// Without a connection context, null is forwarded, and the worker hands it unchanged to
		// the authorization plugin.
		@Override
		protected QueryOverviewRsp exec(QueryOverviewRq rq, Transaction t) throws Exception {
			// Transaction is passed where the worker expects STLSoap, so Transaction is assignable
			// to STLSoap; the worker uses it for logging and as the context for database and
			// plugin calls.
			return _queryOverview(rq, null, t);
		}

		@Override
		protected QueryOverviewRsp exec(QueryOverviewRq rq, EhrBasePluginConnectionContext connectionContext,
				Transaction t) throws Exception {
			return _queryOverview(rq, connectionContext, t);
		}
	};

	/**
	 * Returns the same exec instance on every call; the queryOverview command is executed through
	 * it.
	 */
	public SHandlerExecRspRq<QueryOverviewRsp, QueryOverviewRq> getQueryOverviewExec() {
		return _queryOverviewExec;
	}

	/**
	 * Reads nothing from rq: the overview has no filter.
	 */
	private QueryOverviewRsp _queryOverview(QueryOverviewRq rq, EhrBasePluginConnectionContext connectionContext,
			STLSoap t) throws EhrException {

		// A fresh mutable ArrayList is needed because the check may append the module-wide rule;
		// the fixed-size list from Arrays.asList alone would throw UnsupportedOperationException
		// on add.
		checkUserAccessDsubManagement(new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_QUERY_OVERVIEW)),
				connectionContext, t);

		QueryOverviewRsp rsp = new QueryOverviewRsp();

		// getCfg is called on every request rather than cached in a field, so each operation uses
		// whatever configuration it returns at that moment.
		DsubManagementGwtModuleEBPCfg config = getCfg();
		// Resolved outside the try, so a missing datasource reaches the caller as a CONFIG
		// EhrException instead of being wrapped as PLUGIN_EXECUTE.
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		// Both start as null so closeDbConnection can tell how far setup got: if DBConnect fails
		// nothing is closed, and if only the access wrapper fails the bare connection is closed.
		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			// The inner finally closes on success and failure alike; the outer catch also receives
			// exceptions thrown by the close itself, so a failing close after a successful query
			// still fails the request.
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Query from DB
				DsubOverviewDto foundOverview = dbAccess.queryOverview(t);

				// The overview is set exactly as returned; no copying or checking happens here.
				rsp.setOverview(foundOverview);

			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			// Any exception from connection setup, the query or the close ends here, with the
			// original kept as cause.
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ########## querySubscriptions ##############
	public static final String QUERY_SUBSCRIPTIONS = "querySubscriptions";

	private SHandlerExecRspRq<QuerySubscriptionsRsp, QuerySubscriptionsRq> _querySubscriptionsExec = new SHandlerExecRspRq<QuerySubscriptionsRsp, QuerySubscriptionsRq>(
			this,
			QUERY_SUBSCRIPTIONS) {

		@Override
		protected QuerySubscriptionsRsp exec(QuerySubscriptionsRq rq, Transaction t) throws Exception {
			return _querySubscriptions(rq, null, t);
		}

		@Override
		protected QuerySubscriptionsRsp exec(QuerySubscriptionsRq rq,
				EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
			return _querySubscriptions(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<QuerySubscriptionsRsp, QuerySubscriptionsRq> getQuerySubscriptionsExec() {
		return _querySubscriptionsExec;
	}

	private QuerySubscriptionsRsp _querySubscriptions(QuerySubscriptionsRq rq,
			EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {

		// Only the subscriptions rule is listed; the module-wide rule is appended inside the
		// check.
		checkUserAccessDsubManagement(new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_QUERY_SUBSCRIPTIONS)),
				connectionContext, t);

		QuerySubscriptionsRsp rsp = new QuerySubscriptionsRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Query from DB
				List<IhesubsDto> foundSubscriptions = dbAccess.querySubscriptionsAll(true, t);

				// The list is stored as the database layer returned it, with no filtering or
				// sorting here.
				rsp.setSubscriptions(foundSubscriptions);

			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ########## queryNotifications ##############
	public static final String QUERY_NOTIFICATIONS = "queryNotifications";

	private SHandlerExecRspRq<QueryNotificationsRsp, QueryNotificationsRq> _queryNotificationsExec = new SHandlerExecRspRq<QueryNotificationsRsp, QueryNotificationsRq>(
			this,
			QUERY_NOTIFICATIONS) {

		@Override
		protected QueryNotificationsRsp exec(QueryNotificationsRq rq, Transaction t) throws Exception {
			return _queryNotifications(rq, null, t);
		}

		@Override
		protected QueryNotificationsRsp exec(QueryNotificationsRq rq,
				EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
			return _queryNotifications(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<QueryNotificationsRsp, QueryNotificationsRq> getQueryNotificationsExec() {
		return _queryNotificationsExec;
	}

	private QueryNotificationsRsp _queryNotifications(QueryNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {

		checkUserAccessDsubManagement(new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_QUERY_NOTIFICATIONS)),
				connectionContext, t);

		// Optional filter: null or blank selects all notifications, and any other value restricts
		// the result to that subscription.
		String subscriptionId = rq.getSubscriptionId();

		// Logged before any connection opens, so a missing id appears as "subscriptionId: null".
		t.info("subscriptionId: " + subscriptionId);

		QueryNotificationsRsp rsp = new QueryNotificationsRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Query from DB
				List<IhesubsorderDto> foundNotifications = null;
				// Blankness is judged after trim, so "  " returns every notification; otherwise
				// the id is passed untrimmed, e.g. " 42" is sent with its leading space.
				if (subscriptionId == null || subscriptionId.trim().isEmpty()) {
					foundNotifications = dbAccess.queryNotificationsAll(true, t);
				} else {
					foundNotifications = dbAccess.queryNotificationsForSubscription(subscriptionId, true, t);
				}

				rsp.setNotifications(foundNotifications);

			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ########## retryNotifications ##############
	public static final String RETRY_NOTIFICATIONS = "retryNotifications";

	private SHandlerExecRspRq<RetryNotificationsRsp, RetryNotificationsRq> _retryNotificationsExec = new SHandlerExecRspRq<RetryNotificationsRsp, RetryNotificationsRq>(
			this,
			RETRY_NOTIFICATIONS) {

		@Override
		protected RetryNotificationsRsp exec(RetryNotificationsRq rq, Transaction t) throws Exception {
			return _retryNotifications(rq, null, t);
		}

		@Override
		protected RetryNotificationsRsp exec(RetryNotificationsRq rq,
				EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
			return _retryNotifications(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<RetryNotificationsRsp, RetryNotificationsRq> getRetryNotificationsExec() {
		return _retryNotificationsExec;
	}

	private RetryNotificationsRsp _retryNotifications(RetryNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {

		checkUserAccessDsubManagement(new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_RETRY_NOTIFICATIONS)),
				connectionContext, t);

		// Unlike the queries, a retry needs at least one id; a null or empty list fails with
		// PLUGIN_EXECUTE before any connection is opened, while duplicate ids pass through
		// unchanged.
		List<String> ids = rq.getIds();
		if (ids == null || ids.isEmpty()) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "No Ids given!");
		}
		// Each id gets its own log entry after a header line, so three ids write four entries.
		t.info("Ids to retry:");
		for (String current : ids) {
			t.info("ids: " + current);
		}

		// The response carries no data: success is signalled only by returning without an
		// exception. All ids go to retryNotificationsForIds in one call together with the fixed
		// text "Manual Retry" and 0.
		RetryNotificationsRsp rsp = new RetryNotificationsRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Update in DB
				dbAccess.retryNotificationsForIds(ids, "Manual Retry", 0, t);

			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ########## deleteNotifications ##############
	public static final String DELETE_NOTIFICATIONS = "deleteNotifications";

	private SHandlerExecRspRq<DeleteNotificationsRsp, DeleteNotificationsRq> _deleteNotificationsExec = new SHandlerExecRspRq<DeleteNotificationsRsp, DeleteNotificationsRq>(
			this,
			DELETE_NOTIFICATIONS) {

		@Override
		protected DeleteNotificationsRsp exec(DeleteNotificationsRq rq, Transaction t) throws Exception {
			return _deleteNotifications(rq, null, t);
		}

		@Override
		protected DeleteNotificationsRsp exec(DeleteNotificationsRq rq,
				EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
			return _deleteNotifications(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<DeleteNotificationsRsp, DeleteNotificationsRq> getDeleteNotificationsExec() {
		return _deleteNotificationsExec;
	}

	private DeleteNotificationsRsp _deleteNotifications(DeleteNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {

		checkUserAccessDsubManagement(new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_DELETE_NOTIFICATIONS)),
				connectionContext, t);

		// Same precondition as retry, checked after authorization, so an unauthorized caller gets
		// SECURITY even with an empty list.
		List<String> ids = rq.getIds();
		if (ids == null || ids.isEmpty()) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "No Ids given!");
		}
		t.info("Ids to retry:");
		for (String current : ids) {
			t.info("ids: " + current);
		}

		// Empty response; all ids are deleted through a single deleteNotificationsForIds call, and
		// no per-id outcome reaches the caller.
		DeleteNotificationsRsp rsp = new DeleteNotificationsRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Delete in DB
				dbAccess.deleteNotificationsForIds(ids, t);

			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ########## createTestNotifications ##############
	public static final String CREATE_TEST_NOTIFICATIONS = "createTestNotifications";

	private SHandlerExecRspRq<CreateTestNotificationsRsp, CreateTestNotificationsRq> _createTestNotificationsExec = new SHandlerExecRspRq<CreateTestNotificationsRsp, CreateTestNotificationsRq>(
			this,
			CREATE_TEST_NOTIFICATIONS) {

		@Override
		protected CreateTestNotificationsRsp exec(CreateTestNotificationsRq rq, Transaction t) throws Exception {
			return _createTestNotifications(rq, null, t);
		}

		@Override
		protected CreateTestNotificationsRsp exec(CreateTestNotificationsRq rq,
				EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
			return _createTestNotifications(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<CreateTestNotificationsRsp, CreateTestNotificationsRq> getCreateTestNotificationsExec() {
		return _createTestNotificationsExec;
	}

	private CreateTestNotificationsRsp _createTestNotifications(CreateTestNotificationsRq rq,
			EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {

		checkUserAccessDsubManagement(
				new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_CREATE_TEST_NOTIFICATIONS)),
				connectionContext, t);

		// Required here, unlike in queryNotifications: null or blank is rejected before the amount
		// is read.
		String subscriptionId = rq.getSubscriptionId();

		if (subscriptionId == null || subscriptionId.trim().isEmpty()) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "Given SubscriptionId is NULL or EMPTY");
		}

		t.info("subscriptionId: " + subscriptionId);

		// amount is not range-checked; zero or a negative value reaches insertTestNotifications as
		// given.
		int amount = rq.getAmount();

		t.info("amount: " + amount);

		CreateTestNotificationsRsp rsp = new CreateTestNotificationsRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Insert test notifications
				dbAccess.insertTestNotifications(amount, subscriptionId, t);

			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ########## queryNotificationsForStatus ##############
	public static final String QUERY_NOTIFICATIONS_FOR_STATUS = "queryNotificationsForStatus";

	/**
	 * The command string and the rule suffix are both "queryNotificationsForStatus" but live in
	 * separate constants, so renaming one does not rename the other.
	 */
	private SHandlerExecRspRq<QueryNotificationsForStatusRsp, QueryNotificationsForStatusRq> _queryNotificationsForStatusExec = new SHandlerExecRspRq<QueryNotificationsForStatusRsp, QueryNotificationsForStatusRq>(
			this,
			QUERY_NOTIFICATIONS_FOR_STATUS) {

		@Override
		protected QueryNotificationsForStatusRsp exec(QueryNotificationsForStatusRq rq, Transaction t) throws Exception {
			return _queryNotificationsForStatus(rq, null, t);
		}

		@Override
		protected QueryNotificationsForStatusRsp exec(QueryNotificationsForStatusRq rq,
				EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
			return _queryNotificationsForStatus(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<QueryNotificationsForStatusRsp, QueryNotificationsForStatusRq> getQueryNotificationsForStatusExec() {
		return _queryNotificationsForStatusExec;
	}

	private QueryNotificationsForStatusRsp _queryNotificationsForStatus(QueryNotificationsForStatusRq rq,
			EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {

		checkUserAccessDsubManagement(
				new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_QUERY_NOTIFICATIONS_FOR_STATUS)),
				connectionContext, t);

		// Must be checked here: switching on a null enum throws NullPointerException, which would
		// otherwise reach the caller wrapped as PLUGIN_EXECUTE without this message.
		DsubNotificationStatus status = rq.getStatus();

		if (status == null) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "Given Status is NULL!");
		}

		t.info("status: " + status);

		QueryNotificationsForStatusRsp rsp = new QueryNotificationsForStatusRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Query from DB
				List<IhesubsorderDto> foundNotifications = null;
				// Only OPEN, RETRYING and FAILED have a query; any other DsubNotificationStatus
				// constant falls to the default.
				switch (status) {
					case OPEN: {
						foundNotifications = dbAccess.queryNotificationsOpen(true, t);
						break;
					}
					case RETRYING: {
						foundNotifications = dbAccess.queryNotificationsRetrying(true, t);
						break;
					}
					case FAILED: {
						foundNotifications = dbAccess.queryNotificationsFailed(true, t);
						break;
					}
					// Thrown inside the try, so the caller sees it wrapped as PLUGIN_EXECUTE,
					// after the connection has been closed by the finally.
					default:
						throw new Exception("Unknown status!");
				}

				rsp.setNotifications(foundNotifications);

			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ##################################################

	protected void closeDbConnection(XdsDsubDatabaseAccess dbAccess, DBConnect dbConnect) throws Exception {
		// Closes at most one object: when the wrapper exists it is closed and dbConnect is not
		// touched here; the bare connection is closed only when wrapper construction never
		// completed, and with both null nothing happens.
		if (dbAccess != null) {
			dbAccess.close();
		} else if (dbConnect != null) {
			dbConnect.CloseConnection();
		}
	}

	// ############ User Access ######################

	protected boolean hasUserAccess(List<String> accessRules, EhrBasePluginConnectionContext connectionContext,
			STLSoap t) throws EhrException {
		// Looked up by the fixed key "UserAuthorizationEBP" on every call; the cast fails with
		// ClassCastException if that key maps to another type.
		UserAuthorizationEBPAccess userAuthorizationEbp = (UserAuthorizationEBPAccess) getSession()
				.getPluginAccess("UserAuthorizationEBP");
		// The whole rule list goes out in one request, so how several rules combine is decided by
		// the authorization plugin, not here.
		UserAuthorizationHasUserAccessRq rqHasUserAccess = new UserAuthorizationHasUserAccessRq(accessRules);
		UserAuthorizationHasUserAccessRsp rspHasUserAccess = userAuthorizationEbp.hasUserAccess(rqHasUserAccess, connectionContext, t);
		// The result comes only from the response flag; connectionContext, possibly null, was
		// passed through unchanged.
		return rspHasUserAccess.isHasAccess();
	}

	protected void checkUserAccess(List<String> accessRules, EhrBasePluginConnectionContext connectionContext, STLSoap t)
			throws EhrException {
		// Logged as "HasUserAccess: true" or "HasUserAccess: false" before the decision, so denied
		// attempts show in the transaction log.
		boolean hasUserAccess = hasUserAccess(accessRules, connectionContext, t);
		t.info("HasUserAccess: " + hasUserAccess);
		if (!hasUserAccess) {
			// The SECURITY code separates permission failures from PLUGIN_EXECUTE errors; it
			// propagates unwrapped because every worker runs the check before its try.
			throw new EhrException(EhrExceptionCode.SECURITY, "User has no permission!");
		}
	}

	/**
	 * Mutates the list it receives, which is why every caller builds a new ArrayList. For example,
	 * [prefix.deleteNotifications] becomes [prefix.deleteNotifications, prefix.enabled], while a
	 * list already holding prefix.enabled is left alone, so the rule is never sent twice.
	 */
	protected void checkUserAccessDsubManagement(List<String> accessRules,
			EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {
		if (!accessRules.contains(ACCESS_RULE_DSUB_MANAGEMENT)) {
			accessRules.add(ACCESS_RULE_DSUB_MANAGEMENT);
		}
		checkUserAccess(accessRules, connectionContext, t);
	}

	// ################################################

	// ########## getAdhocQuery ##############
	public static final String GET_ADHOC_QUERY = "getAdhocQuery";

	/**
	 * The command name getAdhocQuery differs from its rule suffix getSubscriptionAdhocQuery;
	 * callers use the former, and permissions are granted on the latter.
	 */
	private SHandlerExecRspRq<GetAdhocQueryRsp, GetAdhocQueryRq> _getAdhocQueryExec = new SHandlerExecRspRq<GetAdhocQueryRsp, GetAdhocQueryRq>(
			this,
			GET_ADHOC_QUERY) {

		@Override
		protected GetAdhocQueryRsp exec(GetAdhocQueryRq rq, Transaction t) throws Exception {
			return _getAdhocQuery(rq, null, t);
		}

		@Override
		protected GetAdhocQueryRsp exec(GetAdhocQueryRq rq, EhrBasePluginConnectionContext connectionContext,
				Transaction t) throws Exception {
			return _getAdhocQuery(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<GetAdhocQueryRsp, GetAdhocQueryRq> getGetAdhocQueryExec() {
		return _getAdhocQueryExec;
	}

	private GetAdhocQueryRsp _getAdhocQuery(GetAdhocQueryRq rq, EhrBasePluginConnectionContext connectionContext,
			STLSoap t) throws EhrException {

		checkUserAccessDsubManagement(
				new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_GET_SUBSCRIPTION_ADHOC_QUERY)),
				connectionContext, t);

		String subscriptionId = rq.getSubscriptionId();

		// Logged before validation, so a missing id is still recorded as null.
		t.info("subscriptionId: " + subscriptionId);

		// Rejected after the access check and before any datasource lookup, so bad input never
		// opens a connection.
		if (subscriptionId == null || subscriptionId.trim().isEmpty()) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "Given SubscriptionId is NULL or EMPTY!");
		}

		GetAdhocQueryRsp rsp = new GetAdhocQueryRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				// The single id is wrapped in a one-element list because the database method takes
				// a list of ids.
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Query from DB
				List<IhesubsDto> foundDtos = dbAccess.querySubscriptionAdhocQueryForIds(Arrays.asList(subscriptionId),
						t);

				// Only the first match is used; with no match, or a null list, the response is
				// returned without an adhoc query set, not as an error.
				if (foundDtos != null && !foundDtos.isEmpty()) {
					rsp.setAdhocQuery(foundDtos.get(0).getAdquery());
				}
			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	// ########## getNotificationData ##############
	public static final String GET_NOTIFICATION_DATA = "getNotificationData";

	private SHandlerExecRspRq<GetNotificationDataRsp, GetNotificationDataRq> _getNotificationDataExec = new SHandlerExecRspRq<GetNotificationDataRsp, GetNotificationDataRq>(
			this,
			GET_NOTIFICATION_DATA) {

		@Override
		protected GetNotificationDataRsp exec(GetNotificationDataRq rq, Transaction t) throws Exception {
			return _getNotificationData(rq, null, t);
		}

		@Override
		protected GetNotificationDataRsp exec(GetNotificationDataRq rq,
				EhrBasePluginConnectionContext connectionContext,
				Transaction t) throws Exception {
			return _getNotificationData(rq, connectionContext, t);
		}
	};

	public SHandlerExecRspRq<GetNotificationDataRsp, GetNotificationDataRq> getGetNotificationDataExec() {
		return _getNotificationDataExec;
	}

	private GetNotificationDataRsp _getNotificationData(GetNotificationDataRq rq,
			EhrBasePluginConnectionContext connectionContext,
			STLSoap t) throws EhrException {

		// Checked against the notification-data rule plus the module-wide rule, like every other
		// operation.
		checkUserAccessDsubManagement(
				new ArrayList<>(Arrays.asList(ACCESS_RULE_DSUB_MANAGEMENT_GET_NOTIFICATION_DATA)),
				connectionContext, t);

		String notificationId = rq.getNotificationId();

		// Logged before validation, so a null or blank id still leaves a trace.
		t.info("notificationId: " + notificationId);

		// A blank id is rejected here; a non-blank id is sent untrimmed, e.g. " 7" keeps its
		// space.
		if (notificationId == null || notificationId.trim().isEmpty()) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "Given NotificationId is NULL or EMPTY!");
		}

		GetNotificationDataRsp rsp = new GetNotificationDataRsp();

		DsubManagementGwtModuleEBPCfg config = getCfg();
		DtoDSService dsService = getDatasourceDsubFromConfig(config);

		DBConnect dbConnect = null;
		XdsDsubDatabaseAccess dbAccess = null;
		try {
			try {
				dbConnect = new DBConnect(dsService, t);
				dbAccess = new XdsDsubDatabaseAccess(dbConnect);

				// Query from DB
				List<IhesubsorderDto> foundDtos = dbAccess
						.queryNotificationDataForIds(Arrays.asList(notificationId), t);

				// With no match the notification data stays unset, and the caller gets an empty
				// response instead of an exception.
				if (foundDtos != null && !foundDtos.isEmpty()) {
					rsp.setNotificationData(foundDtos.get(0).getReso());
				}
			} finally {
				closeDbConnection(dbAccess, dbConnect);
			}
		} catch (Exception e) {
			throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, e);
		}

		return rsp;
	}

	/**
	 * Shared by all nine workers and always called outside their try, so a missing datasource
	 * keeps the CONFIG code.
	 */
	protected DtoDSService getDatasourceDsubFromConfig(DsubManagementGwtModuleEBPCfg config) throws EhrException {
		DtoDSService dsService = config.getDatasourceDsub();
		// Only null is rejected; any non-null DtoDSService is handed to DBConnect unchanged, and
		// problems with its contents surface later as PLUGIN_EXECUTE.
		if (dsService == null) {
			throw new EhrException(EhrExceptionCode.CONFIG, "No DatasourceDsub configured");
		}
		return dsService;
	}

}
