/*
 * Asynchronous counterpart of EhrRS_Xdw whose three methods mirror the synchronous workflow calls
 * with an AsyncCallback added; the result or an EhrException is delivered to that callback instead
 * of being returned.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRsp;

public interface EhrRS_XdwAsync {

    void retrieveWorkflowDocument(XdwRetrieveRq xdwRetrieveReq, AsyncCallback<XdwRetrieveRsp> async);

    void submitWorkflowDocument(XdwSubmitRq xdwRqReq, AsyncCallback<XdwSubmitRsp> async);

    void queryWorkflowDefinition(XdwQRq xdwQReq, AsyncCallback<XdwQRsp> async);
}
