/*
 * Servlet implementing the same RPC calls without a session or plugin. Both calls scan the folder
 * "licenses" under the process's working directory through the shared LicenseProcessing instance,
 * with null as the STLSoap argument. They wrap the result in the matching response type.
 */
package com.lanbelor.ehr.base.plugin.licensing.gwt.remoting.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.gwt.remoting.client.EhrRS_Licensing;
import com.lanbelor.ehr.base.plugin.licensing.handler.LicenseProcessing;
import com.lanbelor.ehr.shared.exception.EhrException;

import java.io.File;

public class EhrRS_LicensingMockImpl extends RemoteServiceServlet implements EhrRS_Licensing {
	private static final long serialVersionUID = 2240681313425648392L;

	public LicenseInfoRsp loadLicenses(LicenseInfoRq rq) throws EhrException {
		return new LicenseInfoRsp(LicenseProcessing.getInstance().parse("."+File.separator+"licenses", null));
	}

	@Override
	public LicenseDashBoardInfoRsp loadEntries(LicenseDashBoardInfoRq rq) throws EhrException {
		// The request's current date is the reference point against which validify rates each
		// license.
		return new LicenseDashBoardInfoRsp(LicenseProcessing.getInstance().validify("."+File.separator+"licenses", rq.getCurrDate(), null));
	}
}
