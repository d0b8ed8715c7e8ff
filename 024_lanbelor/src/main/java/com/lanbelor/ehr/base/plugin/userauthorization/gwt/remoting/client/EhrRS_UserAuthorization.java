/*
 * Declares the GWT RPC contract for asking the server for the current user's authorization. It
 * also caches one generated async proxy, which client code gets through Util.getInstance.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_UserAuthorization")
public interface EhrRS_UserAuthorization extends RemoteService {
	UserAuthorizationRequestAuthorizationRsp requestAuthorization(UserAuthorizationRequestAuthorizationRq rq) throws EhrException;
	
	public static class Util {
		private static EhrRS_UserAuthorizationAsync instance;
		public static EhrRS_UserAuthorizationAsync getInstance() {
			// The proxy is created by GWT.create on first use and reused afterwards, so all later
			// callers share that one instance.
			if (instance == null) {
				instance = GWT.create(EhrRS_UserAuthorization.class);
			}
			return instance;
		}
	}
}
