/*
 * Serves two licensing requests: listing licenses parsed from a license file, and grouping license
 * entries by validity status for a given date. Each request comes in through an executor field
 * whose exec delegates to a private process method. That method opens a named log part, resolves
 * the license file path from the plugin configuration or the default, passes the path to the
 * LicenseProcessing singleton, wraps the result in a response and closes the log part in a finally
 * block.
 */
package com.lanbelor.ehr.base.plugin.licensing.handler;

import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.licensing.LicensingEBPCfg;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDBValObject;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDashBoardInfoRsp;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDto;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRq;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseInfoRsp;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class LicensingHandler extends EhrBasePluginHandler<LicensingEBPCfg> {

    public static final String HANDLER_NAME = LicensingHandler.class.getSimpleName();
    private static final STLLevel USED_STL_LEVEL = STLLevel.ALL;

    /**
     * Default license file path, resolved once when the class is initialized, so the application
     * instance and its configuration must already be available at that point.
     */
    private static final String ENDPOINT = EhrApplication.getInstance().getEhrApplicationSusiCfg().cfgFileCore("Licenses").getAbsolutePath();

    /**
     * These values match the names given to the two executors and to startPart below.
     */
    public static final String LIST_LICENSES = "listLicenses";
    public static final String LIST_ENTRIES = "listLicenseValidity";

    @Override
    protected String getHandlerName() {
        return HANDLER_NAME;
    }

    /**
     * Returns the licenses parsed from the file as a sorted map from a string key to its list of
     * licenses; any exception from parsing propagates after the log part is closed.
     */
    private LicenseInfoRsp processLicenseDto(LicenseInfoRq rq, STLSoap t) throws Exception {
        try {
            String strEndpointURL = "";
            t.startPart(getClass(), "listLicenses");
            t.info("LicensingHandler.processLicenseDto: rq = " + rq.toString());
            strEndpointURL = getCfg().licensePath;
            // A configured licensePath that is non-blank after trimming is resolved through the
            // configuration to an absolute path; null, "" or "   " fall back to ENDPOINT.
            if (strEndpointURL != null && strEndpointURL.trim().length() > 0) {
                strEndpointURL = EhrApplication.getInstance().getEhrApplicationSusiCfg().cfgFileCore(strEndpointURL).getAbsolutePath();
            } else {
                strEndpointURL = ENDPOINT;
            }
            t.info("LicensingHandler.processLicenseDto: Endpoint=" + strEndpointURL);
            TreeMap<String, List<LicenseDto>> licenseInfo = LicenseProcessing.getInstance().parse(strEndpointURL, t);
            LicenseInfoRsp rsp = new LicenseInfoRsp(licenseInfo);
            t.info("LicensingHandler.processLicenseDto: rsp=" + rsp);
            return rsp;
        } finally {
            t.stopActPart();
        }
    }

    /**
     * Resolves the path the same way as processLicenseDto, but asks for license entries grouped by
     * status relative to the request's current date.
     */
    private LicenseDashBoardInfoRsp processLicenseValidity(LicenseDashBoardInfoRq rq, STLSoap t) throws Exception {
        try {
            String strEndpointURL = "";
            t.startPart(getClass(), "listLicenseValidity");
            t.info("LicensingHandler.processLicenseValidity: rq = " + rq.toString());
            strEndpointURL = getCfg().licensePath;
            if (strEndpointURL != null && strEndpointURL.trim().length() > 0) {
                strEndpointURL = EhrApplication.getInstance().getEhrApplicationSusiCfg().cfgFileCore(strEndpointURL).getAbsolutePath();
            } else {
                strEndpointURL = ENDPOINT;
            }
            t.info("LicensingHandler.processLicenseValidity: Endpoint=" + strEndpointURL);
            HashMap<LicenseDto.Status, List<LicenseDBValObject>> licenseInfo = LicenseProcessing.getInstance().validify(strEndpointURL, rq.getCurrDate(), t);

            LicenseDashBoardInfoRsp rsp = new LicenseDashBoardInfoRsp(licenseInfo);

            t.info("LicensingHandler.processLicenseValidity: rsp=" + rsp);
            return rsp;
        } finally {
            t.stopActPart();
        }
    }

    /**
     * Executor created with this handler and the listLicenses name; its exec passes the request
     * and the transaction, used as the log object, to processLicenseDto.
     */
    private SHandlerExecRspRq<LicenseInfoRsp, LicenseInfoRq> licenseInfoExec = new SHandlerExecRspRq<>(this, "listLicenses") {
        @Override
        protected LicenseInfoRsp exec(LicenseInfoRq rq, Transaction t) throws Exception {
            return processLicenseDto(rq, t);
        }
    };

    /**
     * Counterpart executor for the validity dashboard, delegating to processLicenseValidity.
     */
    private SHandlerExecRspRq<LicenseDashBoardInfoRsp, LicenseDashBoardInfoRq> licenseDashBoardInfoExec = new SHandlerExecRspRq<>(this, "listLicenseValidity") {
        @Override
        protected LicenseDashBoardInfoRsp exec(LicenseDashBoardInfoRq rq, Transaction t) throws Exception {
            return processLicenseValidity(rq, t);
        }
    };

    public SHandlerExecRspRq<LicenseInfoRsp, LicenseInfoRq> getLicenseInfoExec() {
        return licenseInfoExec;
    }

    public SHandlerExecRspRq<LicenseDashBoardInfoRsp, LicenseDashBoardInfoRq> getLicenseDashBoardInfoExec() {
        return licenseDashBoardInfoExec;
    }
}
