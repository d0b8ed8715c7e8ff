/*
 * Callback form of EhrRS_CodeService. Each of the four methods returns void and hands a
 * SessionPropRsp or an EhrException to its AsyncCallback, matching the synchronous interface by
 * name and argument types.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRsp;

public interface EhrRS_CodeServiceAsync {

    void setSessionProperties(SessionPropRq rq, AsyncCallback<SessionPropRsp> callback);

    void addSessionProperties(SessionPropRq rq, AsyncCallback<SessionPropRsp> callback);

    void removeSessionProperties(SessionPropRq rq, AsyncCallback<SessionPropRsp> callback);

    void listSessionProperties(SessionPropRq rq, AsyncCallback<SessionPropRsp> callback);
}
