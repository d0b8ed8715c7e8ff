/*
 * Server servlet for the authorization RPC. It forwards each call to the user-authorization plugin
 * held in the caller's EHR session, together with a connection context built for this request.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.userauthorization.UserAuthorizationEBPAccess;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRsp;
import com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.client.EhrRS_UserAuthorization;
import com.lanbelor.ehr.gwt.remoting.server.SpiritRemoteServiceServlet;
import com.lanbelor.ehr.shared.exception.EhrException;

public class EhrRS_UserAuthorizationImpl extends SpiritRemoteServiceServlet implements EhrRS_UserAuthorization {
	private static final long serialVersionUID = 5136726616969838208L;

	private UserAuthorizationEBPAccess getUserAuthorizationEBP() throws EhrException {
		// The plugin is looked up under the key UserAuthorizationEBP, so a plugin of another type
		// stored under that key fails the cast.
		return (UserAuthorizationEBPAccess) getEhrSession().getPluginAccess("UserAuthorizationEBP");
	}

	@Override
	public UserAuthorizationRequestAuthorizationRsp requestAuthorization(UserAuthorizationRequestAuthorizationRq rq) throws EhrException {
		// The third argument is passed as null.
		return getUserAuthorizationEBP().requestAuthorization(rq, createEhrBasePluginConnectionContext(), null);
	}

}
