/*
 * Async counterpart of the authorization RPC: the response or an EhrException reaches the callback
 * instead of being returned.
 */
package com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRsp;

public interface EhrRS_UserAuthorizationAsync {
	void requestAuthorization(UserAuthorizationRequestAuthorizationRq rq, AsyncCallback<UserAuthorizationRequestAuthorizationRsp> callback);
}
