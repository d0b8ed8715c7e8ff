/*
 * GWT RPC contract for loading license data: each call takes a request object, returns a response
 * object and may throw EhrException. The annotation binds the service to its servlet path relative
 * to the module's base URL. Client code uses Util to get the async proxy; it is created once with
 * GWT.create and then reused.
 */
package com.lanbelor.ehr.base.plugin.licensing.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_Licensing")
public interface EhrRS_Licensing extends RemoteService {
	public LicenseInfoRsp loadLicenses(LicenseInfoRq ehrClientReq) throws EhrException;

	public LicenseDashBoardInfoRsp loadEntries(LicenseDashBoardInfoRq ehrClientReq) throws EhrException;

	/**
	 * Utility/Convenience class.
	 * Use EhrRS_Licensing.Util.getInstance() to access static instance of EhrRS_LicensingAsync
	 */
	public static class Util {
	    private static EhrRS_LicensingAsync instance;
	    public static EhrRS_LicensingAsync getInstance(){
	           if (instance == null) {
	                   // Created lazily on the first call and cached, so every later caller shares
	                   // the same proxy.
	                   instance = (EhrRS_LicensingAsync) GWT.create(EhrRS_Licensing.class);
	           }
	           return instance;
	    }
	}
}
