/*
 * Servlet-side implementation of the licensing RPC calls. Each call is forwarded unchanged to the
 * plugin registered as "LicensingEBP" in the caller's EHR session. The response, and any
 * EhrException, therefore comes from that plugin.
 */
package com.lanbelor.ehr.base.plugin.licensing.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.licensing.LicensingEBPAccess;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.gwt.remoting.client.EhrRS_Licensing;
import com.lanbelor.ehr.gwt.remoting.server.SpiritRemoteServiceServlet;
import com.lanbelor.ehr.shared.exception.EhrException;

public class EhrRS_LicensingImpl extends SpiritRemoteServiceServlet implements EhrRS_Licensing {
	private static final long serialVersionUID = -5527876417174265692L;

	public LicenseInfoRsp loadLicenses(LicenseInfoRq ehrClientReq) throws EhrException {
		return getLicensingPlugin().loadLicenses(ehrClientReq);
	}

	/**
	 * Looked up again on every call instead of being cached, so each request uses the plugin of
	 * its own session; the cast fails if the registered object is not a LicensingEBPAccess.
	 */
	private LicensingEBPAccess getLicensingPlugin() throws EhrException {
		return (LicensingEBPAccess) getEhrSession().getPluginAccess("LicensingEBP");
	}

	@Override
	public LicenseDashBoardInfoRsp loadEntries(LicenseDashBoardInfoRq ehrClientReq) throws EhrException {
		return getLicensingPlugin().loadEntries(ehrClientReq);
	}
}
