package com.lanbelor.ehr.base.plugin.licensing;

import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.handler.LicenseUploadServletExecuter;
import com.lanbelor.ehr.base.plugin.licensing.handler.LicensingHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.susi.EhrBaseService;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * An implementation of an EHR base plugin to handle licensing.
 * 
 * @see EhrBasePlugin
 * @see LicensingEBPAccess
 */
public class LicensingEBP extends EhrBasePlugin<LicensingEBPCfg> implements LicensingEBPAccess {
	/**
	 * Plugin-Configuration (configurable as "LicensingEBPCfg")
	 */
		private static final COBCfg<LicensingEBPCfg> ebpCobCfg = new COBCfg( //
				new COBIteratorFilterClass(LicensingEBPCfg.class), //
				EhrBaseService.class, //
				COBCfgValueBase.COBCfgValueResolver.COB_ONLY, //
				LicensingEBPCfg.class, //
				null, //
				false, //
				"LicensingEBPCfg"); //
	
	/**
	 * Constructor. Needs instance of the session to initialize.
	 * 
	 * @param session		the session this plugin is created for.
	 * @throws Exception 	If an error occurs.
	 */
	LicensingEBP(final EhrSessionBase session) throws Exception {
		// The plugin configuration is resolved through ebpCobCfg, registered as "LicensingEBPCfg".
		// Each session that creates this plugin gets its own upload executer under the fixed name
		// "LicenseUpload".
		super(session, ebpCobCfg);
		//Add executer for license upload
		session.addServletExecuter("LicenseUpload", new LicenseUploadServletExecuter());
	}

	/**
	 * {@inheritDoc}
	 * @see com.lanbelor.ehr.base.plugin.EhrBasePlugin#getPluginName()
	 */
	public String getPluginName() {
		// Uses the creator's constant, so this name matches the one under which LicensingEBPCfg
		// registers its class definition.
		return LicensingEBPCreator.PLUGIN_NAME;
	}
	
	/**
	 * Gets the licensing handler.
	 * 
	 * @return The licensing handler.
	 * @throws EhrException If the handler cannot be retrieved.
	 */
	private LicensingHandler getLicensingHandler() throws EhrException {
		// The cast throws ClassCastException if something other than a LicensingHandler is
		// registered under HANDLER_NAME.
		return (LicensingHandler)getHandler(LicensingHandler.HANDLER_NAME);
	}

	@Override
	public LicenseInfoRsp loadLicenses(final LicenseInfoRq rq) throws EhrException {
		// execBase gets null as its second argument. The result is cast, so the exec must return a
		// LicenseInfoRsp.
		return (LicenseInfoRsp)getLicensingHandler().getLicenseInfoExec().execBase(rq, null);
	}

	@Override
	public LicenseDashBoardInfoRsp loadEntries(final LicenseDashBoardInfoRq rq) throws EhrException {
		// Same pattern as loadLicenses. The dashboard exec must return a LicenseDashBoardInfoRsp,
		// or the cast fails.
		return (LicenseDashBoardInfoRsp)getLicensingHandler().getLicenseDashBoardInfoExec().execBase(rq, null);
	}
}
