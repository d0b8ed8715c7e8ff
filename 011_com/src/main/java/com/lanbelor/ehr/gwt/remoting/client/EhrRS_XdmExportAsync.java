/*
 * Asynchronous counterpart of EhrRS_XdmExport; the export result arrives through the callback
 * instead of being returned.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmExportContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmExportContentResponse;

public interface EhrRS_XdmExportAsync
{
	void exportPatientContent(XdmExportContentRequest xdmExportReq, AsyncCallback<XdmExportContentResponse> callback);

}
