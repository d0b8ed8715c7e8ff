/*
 * Asynchronous form of EhrRS_Licensing used by the client. Each method mirrors its synchronous
 * counterpart, and the result or error is delivered to the AsyncCallback instead of being
 * returned; names and parameters must match for the GWT proxy.
 */
package com.lanbelor.ehr.base.plugin.licensing.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRsp;

public interface EhrRS_LicensingAsync {

	void loadLicenses(LicenseInfoRq ehrClientReq, AsyncCallback<LicenseInfoRsp> callback);

	void loadEntries(LicenseDashBoardInfoRq ehrClientReq, AsyncCallback<LicenseDashBoardInfoRsp> callback);

}
