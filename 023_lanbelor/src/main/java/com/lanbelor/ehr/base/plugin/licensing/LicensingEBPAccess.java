package com.lanbelor.ehr.base.plugin.licensing;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The interface for a client to connect to the Licensing EBP. Only those methods are available in this interface.
 * 
 * @see EhrBasePluginAccess
 */
public interface LicensingEBPAccess extends EhrBasePluginAccess {

	/**
	 * Loads license information for the request. Any failure reaches the client as EhrException.
	 */
	LicenseInfoRsp loadLicenses(final LicenseInfoRq rq) throws EhrException;

	/**
	 * Loads dashboard entries grouped by status, as held in LicenseDashBoardInfoRsp.
	 */
	LicenseDashBoardInfoRsp loadEntries(final LicenseDashBoardInfoRq rq) throws EhrException;

}
