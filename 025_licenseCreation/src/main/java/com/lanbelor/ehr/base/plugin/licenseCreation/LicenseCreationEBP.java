/*
 * Plugin entry point for license creation. Building it registers a LicenseDownload servlet
 * executer on the session. convertAndCreate passes each request to the LicenseCreationHandler's
 * create executor, which writes the licenses and returns the collection name. The configuration
 * type LicenseCreationEBPCfg is bound through the shared static ebpCobCfg.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation;

import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRsp;
import com.lanbelor.ehr.base.plugin.licenseCreation.handler.LicenseCreationHandler;
import com.lanbelor.ehr.base.plugin.licenseCreation.handler.LicenseDownloadServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.susi.EhrBaseService;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.translog.soap.STLSoap;

public class LicenseCreationEBP extends EhrBasePlugin<LicenseCreationEBPCfg> implements LicenseCreationEBPAccess {

	/**
	 * One configuration binding shared by every plugin instance; it selects LicenseCreationEBPCfg
	 * objects under the name LicenseCreationEBPCfg and is handed to the base constructor.
	 */
	private final static COBCfg<LicenseCreationEBPCfg> ebpCobCfg = new COBCfg<LicenseCreationEBPCfg>(new COBIteratorFilterClass(
			LicenseCreationEBPCfg.class), EhrBaseService.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, LicenseCreationEBPCfg.class, 
			null, false, "LicenseCreationEBPCfg");
	
    LicenseCreationEBP(EhrSessionBase session) throws Exception {
        super(session, ebpCobCfg);
        // Each constructed plugin registers a fresh LicenseDownloadServletExecuter under the name
        // LicenseDownload, so downloads are tied to sessions that built this plugin.
        session.addServletExecuter("LicenseDownload", new LicenseDownloadServletExecuter());
    }

    @Override
    public String getPluginName() {
        return "LicenseCreationEBP";
    }

    @Override
    public String getPluginVendor() {
        return "TianiSpirit";
    }

    @Override
    public String getPluginVersion() {
        return "1.0";
    }
    
    @Override
    public LicenseCreationRsp convertAndCreate(LicenseCreationRq rq, STLSoap t) throws EhrException {
        // The transaction log t is passed on unchanged, and the handler is looked up by name on
        // every call rather than cached.
        return getLicenseCreationHandler().getLicenseCreateExec().execBase(rq, t);
    }
        
    private LicenseCreationHandler getLicenseCreationHandler() throws EhrException {
        return (LicenseCreationHandler)getHandler(LicenseCreationHandler.HANDLER_NAME);
    }
}
