/*
 * Serves two user-authorization operations: an access check against given rules, and a full
 * authorization map. Each is registered under a name through an SHandlerExecRspRq field, whose two
 * exec overloads differ only in whether a connection context is passed. Both read the application
 * name from the connection context or EhrApplication and the login organisation and role from the
 * session, then hand them to UserAuthorizationRolesCodeSystem. Exceptions inside the work are
 * caught and logged on the transaction rather than passed on: the access check answers false, and
 * the map request returns a response without a map set.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.handler;

import com.lanbelor.authorization.UserAuthorizationRolesCodeSystem;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.userauthorization.UserAuthorizationEBPCfg;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRsp;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRsp;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.translog.log.obj.STLException;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UserAuthorizationHandler extends EhrBasePluginHandler<UserAuthorizationEBPCfg>  {
	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}
	
	public static final String HANDLER_NAME = "UserAuthorizationHandler";

	public static final String HANDLE_HAS_USER_ACCESS = "hasUserAccess";
    /**
     * Registered under hasUserAccess. The overload without a connection context passes null, so
     * the application name can then come only from EhrApplication.
     */
    private SHandlerExecRspRq<UserAuthorizationHasUserAccessRsp,UserAuthorizationHasUserAccessRq> _hasUserAccessExec = new SHandlerExecRspRq<UserAuthorizationHasUserAccessRsp,UserAuthorizationHasUserAccessRq>(this, HANDLE_HAS_USER_ACCESS) {
    	@Override
		protected UserAuthorizationHasUserAccessRsp exec(UserAuthorizationHasUserAccessRq rq, Transaction t) throws Exception {
			return _hasUserAccess(rq, null, t);
		}
    	
    	@Override
    	protected UserAuthorizationHasUserAccessRsp exec(UserAuthorizationHasUserAccessRq rq, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
    		return _hasUserAccess(rq, connectionContext, t);
    	}
    };
	public SHandlerExecRspRq<UserAuthorizationHasUserAccessRsp,UserAuthorizationHasUserAccessRq> getHasUserAccessExec() {
		return _hasUserAccessExec;
	}
    /**
     * Access is granted only when UserAuthorizationRolesCodeSystem says so. Any exception in the
     * try yields false, including one from a null request, empty rules or a user without
     * organisation or role.
     */
    private UserAuthorizationHasUserAccessRsp _hasUserAccess(UserAuthorizationHasUserAccessRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {
    	UserAuthorizationHasUserAccessRsp rsp = new UserAuthorizationHasUserAccessRsp();

    	boolean hasAccess = false;
    	  	
		try {
	    	List<String> accessRulesFromRequest = rq.getAccessRules();
	    	t.info("accessRulesFromRequest: " + accessRulesFromRequest);
	    	// Rules are checked before the session is read, so an empty list fails without logging
	    	// the user's organisation or role.
	    	if (accessRulesFromRequest == null || accessRulesFromRequest.isEmpty())
	    		throw new EhrException(EhrExceptionCode.SECURITY, "Access rules from request are NULL or EMPTY!");
	    	
			String applicationName = getApplicationName(connectionContext);
			String userOrg = getUserOrgId(t);
			String userRole = getUserRole(t);
			
			hasAccess = UserAuthorizationRolesCodeSystem.hasUserAccess(accessRulesFromRequest, applicationName, userOrg, userRole, t);
		} catch (Exception e) {
			// The exception is recorded at ERROR level before the warning, so its cause stays in
			// the transaction log next to the false result.
			t.addException(STLLevel.ERROR, new STLException(e));
			
			t.warn("There was a problem. Returning 'false'");
			hasAccess = false;
		}
		
		t.info("Returning hasAccess: " + hasAccess);
		rsp.setHasAccess(hasAccess);
    	return rsp;
    }

	public static final String HANDLE_REQUEST_AUTHORIZATION = "requestAuthorization";
    /**
     * Registered under requestAuthorization, with the same null-context fallback as the
     * access-check executor.
     */
    private SHandlerExecRspRq<UserAuthorizationRequestAuthorizationRsp,UserAuthorizationRequestAuthorizationRq> _requestAuthorizationExec = new SHandlerExecRspRq<UserAuthorizationRequestAuthorizationRsp,UserAuthorizationRequestAuthorizationRq>(this, HANDLE_REQUEST_AUTHORIZATION) {
    	@Override
		protected UserAuthorizationRequestAuthorizationRsp exec(UserAuthorizationRequestAuthorizationRq rq, Transaction t) throws Exception {
			return _requestAuthorization(rq, null, t);
		}
    	
    	@Override
    	protected UserAuthorizationRequestAuthorizationRsp exec(UserAuthorizationRequestAuthorizationRq rq, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
    		return _requestAuthorization(rq, connectionContext, t);
    	}
    };
	public SHandlerExecRspRq<UserAuthorizationRequestAuthorizationRsp,UserAuthorizationRequestAuthorizationRq> getRequestAuthorizationExec() {
		return _requestAuthorizationExec;
	}
    /**
     * On any exception the response is still returned, but setAuthorizationMap has not been called
     * on it.
     */
    private UserAuthorizationRequestAuthorizationRsp _requestAuthorization(UserAuthorizationRequestAuthorizationRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {
    	UserAuthorizationRequestAuthorizationRsp rsp = new UserAuthorizationRequestAuthorizationRsp();
    	
		try {
			String applicationName = getApplicationName(connectionContext);
			String userOrg = getUserOrgId(t);
			String userRole = getUserRole(t);
			
			// The fixed list client, shared is passed together with the resolved application,
			// organisation and role.
			HashMap <String, Boolean> authorizationMap = UserAuthorizationRolesCodeSystem.createAuthorizationMap(Arrays.asList("client", "shared"), applicationName, userOrg, userRole, t);
			rsp.setAuthorizationMap(authorizationMap);
		} catch (Exception e) {
			t.addException(STLLevel.ERROR, new STLException(e));
		}
		
    	return rsp;
    }

	/**
	 * The servlet init parameter applicationName wins over EhrApplication.getApplicationName, and
	 * a null or empty value counts as absent. For example, an empty init parameter with
	 * EhrApplication returning portal gives portal, and if both are absent null is returned.
	 */
	protected String getApplicationName(EhrBasePluginConnectionContext connectionContext) {		
		String applicationNameFromEhrApplication = EhrApplication.getApplicationName();
		String applicationNameFromServletContext = null;
		if (connectionContext != null && connectionContext.getServletContext() != null)
			applicationNameFromServletContext = connectionContext.getServletContext().getInitParameter("applicationName");
		
		String applicationName = null;
		if (applicationNameFromServletContext != null && !applicationNameFromServletContext.isEmpty())
			applicationName = applicationNameFromServletContext;
		else if (applicationNameFromEhrApplication != null && !applicationNameFromEhrApplication.isEmpty())
			applicationName = applicationNameFromEhrApplication;
			
		if (applicationName == null || applicationName.trim().isEmpty()) {
		}
		return applicationName;
	}
	/**
	 * Reads the login organisation OID from the session user and throws a SECURITY EhrException
	 * when it is null or blank; both operations catch that exception.
	 */
	protected String getUserOrgId(STLSoap t) throws EhrException {
		String orgOid = this.getSession().getUsr().getLoginOrganisationOID();
		t.info("orgOid: " + orgOid);
		if (orgOid == null || orgOid.trim().isEmpty())
    		throw new EhrException(EhrExceptionCode.SECURITY, "User has no organisation id!");			
		return orgOid;
	}
	/**
	 * Same rule for the login role: a null or whitespace-only value raises a SECURITY
	 * EhrException.
	 */
	protected String getUserRole(STLSoap t) throws EhrException {
		String loginRole = this.getSession().getUsr().getLoginRole();
		t.info("loginRole: " + loginRole);
		if (loginRole == null || loginRole.trim().isEmpty())
    		throw new EhrException(EhrExceptionCode.SECURITY, "User has no login role!");			
		return loginRole;
	}
	/**
	 * Same check for the session user's ID, which is logged on the transaction before it is
	 * validated.
	 */
	protected String getUserId(STLSoap t) throws EhrException {
		String userId = this.getSession().getUsr().getUserID();
		t.info("userId: " + userId);
		if (userId == null || userId.trim().isEmpty())
    		throw new EhrException(EhrExceptionCode.SECURITY, "User has no id!");			
		return userId;
	}
	
}
