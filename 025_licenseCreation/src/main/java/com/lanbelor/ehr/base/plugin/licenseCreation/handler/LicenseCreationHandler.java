/*
 * Handler that turns license data from a request into files. licenseCreateExec, registered under
 * the name licenseCreate, calls processLicenseCreate. That method picks the output folder, runs
 * LicenseCreationUtilities.doLicenseCreate and wraps the result in a LicenseCreationRsp. The
 * plugin reaches this handler by HANDLER_NAME and calls getLicenseCreateExec().execBase. The work
 * inside one call is bracketed by startPart and stopActPart on the transaction log.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.handler;

import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.LicenseCreationEBPCfg;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRq;
import com.lanbelor.ehr.base.plugin.licenseCreation.data.LicenseCreationRsp;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

public class LicenseCreationHandler extends EhrBasePluginHandler<LicenseCreationEBPCfg> {

   /**
    * The simple class name, LicenseCreationHandler, is the key the plugin passes to getHandler.
    */
   public static final String HANDLER_NAME = LicenseCreationHandler.class.getSimpleName();

    private static final STLLevel USED_STL_LEVEL = STLLevel.ALL;
    /**
     * Default output folder, resolved once at class load from the application's configuration
     * location with the name NewLicenses; it is used when no path is configured.
     */
    private static final String ENDPOINT = EhrApplication.getInstance().getEhrApplicationSusiCfg().cfgFileCore("NewLicenses").getAbsolutePath();
    
    private static final String CREATE_LICENSES = "licenseCreate";
    
    @Override
    protected String getHandlerName() {
        return HANDLER_NAME;
    }
    
 
    
    private LicenseCreationRsp processLicenseCreate (LicenseCreationRq rq, STLSoap t) throws Exception{
        String strEndpointURL = "";
        
        t.startPart(getClass(), CREATE_LICENSES);
        t.info("LicenseCreationHandler.processLicenseCreate: rq = "+ rq.toString());
              
        //Config Stuff
        strEndpointURL = getCfg().licenseCreatorPath;
        
        // A null, empty or whitespace-only configured path falls back to ENDPOINT. Otherwise the
        // configured value is resolved the same way, so "lic" becomes the absolute path
        // cfgFileCore gives for "lic".
        if(strEndpointURL != null && strEndpointURL.trim().length() > 0){
            strEndpointURL = EhrApplication.getInstance().getEhrApplicationSusiCfg().cfgFileCore(strEndpointURL).getAbsolutePath();
        }else{
            strEndpointURL = ENDPOINT;
        }
        t.info("LicenseCreationHandler.processLicenseCreate: Endpoint="+ strEndpointURL);
        
        String licData = rq.getData();      
        LicenseCreationRsp rsp = new LicenseCreationRsp(LicenseCreationUtilities.getInstance().doLicenseCreate(licData, strEndpointURL, t));
        
        t.info("LicenseCreationHandler.processLicenseCreate: rsp="+ rsp);
        t.stopActPart();
        return rsp;
    }
    
    
	/**
     * The LicenseCreateExec.
     */
    private SHandlerExecRspRq<LicenseCreationRsp, LicenseCreationRq> licenseCreateExec =
        new SHandlerExecRspRq<LicenseCreationRsp, LicenseCreationRq>(this, CREATE_LICENSES) {
            protected LicenseCreationRsp exec(LicenseCreationRq rq, Transaction t) throws Exception {
                return processLicenseCreate(rq, t);
            }
        };
            
    
	 /**
	  * @return - the getLicenseCreateExec
	  */
	public SHandlerExecRspRq<LicenseCreationRsp,LicenseCreationRq> getLicenseCreateExec() {
		return licenseCreateExec;
	}
}
