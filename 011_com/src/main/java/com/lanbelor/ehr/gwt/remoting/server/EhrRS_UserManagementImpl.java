/*
 * Serves user-management remote calls by passing each request unchanged to the plugin access
 * registered as "SpiritUserManagementPlugin" in the caller's EHR session, and returns the plugin's
 * answer. No state is kept between calls: the session and the plugin are looked up and cast again
 * on every request.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.gwt.remoting.client.EhrRS_UserManagement;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.user.plugin.access.SpiritUserManagementPluginAccess;
import com.lanbelor.user.plugin.request.SpiritThemeLanguageRequest;
import com.lanbelor.user.plugin.request.SpiritUserRequest;
import com.lanbelor.user.plugin.response.SpiritUserMultiResponse;
import com.lanbelor.user.plugin.response.SpiritUserResponse;

/**
 * This implementation delegates all calls to the {@link com.lanbelor.user.plugin.access.SpiritUserManagementPluginAccess}.
 */
public class EhrRS_UserManagementImpl extends SpiritRemoteServiceServlet implements
		EhrRS_UserManagement {

	/**
	 * Fixed stream version for this servlet, which is serializable through its HttpServlet
	 * ancestry.
	 */
	private static final long serialVersionUID = -471484886269700020L;

	@Override
	public SpiritUserMultiResponse getUserList(SpiritUserRequest ehrReq) throws EhrException {
		// getEhrSession throws EhrException before the plugin is reached if the HTTP session id
		// has no EHR session, or if it maps to an asynchronous one. A plugin of another type under
		// this name makes the cast fail with ClassCastException.
		return ((SpiritUserManagementPluginAccess) getEhrSession().getPluginAccess("SpiritUserManagementPlugin")).getUserList(ehrReq);
	}
	
	public SpiritUserMultiResponse getUsersRelatedToOrganization(SpiritUserRequest ehrReq) throws EhrException {
		return ((SpiritUserManagementPluginAccess) getEhrSession().getPluginAccess("SpiritUserManagementPlugin")).getUsersRelatedToOrganization(ehrReq);
	}

	public SpiritUserMultiResponse getRolesRelatedToOrganization(SpiritUserRequest ehrReq) throws EhrException {
		return ((SpiritUserManagementPluginAccess) getEhrSession().getPluginAccess("SpiritUserManagementPlugin")).getRolesRelatedToOrganization(ehrReq);
	}
	
	/**
	 * The servlet method spells UID in capitals, but the plugin method it calls is getUserForUid,
	 * so renaming one does not rename the other.
	 */
	public SpiritUserResponse getUserForUID(SpiritUserRequest ehrReq) throws EhrException {
		return ((SpiritUserManagementPluginAccess) getEhrSession().getPluginAccess("SpiritUserManagementPlugin")).getUserForUid(ehrReq);
	}

	@Override
	public void setUserThemeAndLanguage(SpiritThemeLanguageRequest ehrReq) throws EhrException {
		((SpiritUserManagementPluginAccess) getEhrSession().getPluginAccess("SpiritUserManagementPlugin")).setUserThemeAndLanguage(ehrReq);
	}
}
