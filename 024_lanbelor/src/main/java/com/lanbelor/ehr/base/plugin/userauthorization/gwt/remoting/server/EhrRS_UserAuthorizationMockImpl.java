/*
 * Servlet implementing the authorization RPC on the plain GWT servlet base, with no session or
 * plugin lookup at all.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRsp;
import com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.client.EhrRS_UserAuthorization;
import com.lanbelor.ehr.shared.exception.EhrException;

public class EhrRS_UserAuthorizationMockImpl extends RemoteServiceServlet implements EhrRS_UserAuthorization {
	private static final long serialVersionUID = 1391294460133766818L;

	@Override
	public UserAuthorizationRequestAuthorizationRsp requestAuthorization(UserAuthorizationRequestAuthorizationRq rq) throws EhrException {
		// The request is ignored, and a freshly constructed response is returned with whatever its
		// constructor leaves in it.
		return new UserAuthorizationRequestAuthorizationRsp();
	}

}
