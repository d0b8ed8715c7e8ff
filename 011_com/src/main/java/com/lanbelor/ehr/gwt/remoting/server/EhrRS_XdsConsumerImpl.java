/*
 * Serves XDS consumer requests (content queries, retrievals, renderer and compare triggers and
 * report creation) by forwarding each one to the plugin access registered as "XdsConsPlugin" in
 * the caller's EHR session. Results pass back unchanged, and exceptions from the session lookup or
 * the plugin reach the client as EhrException. No state is held beyond the serial version.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIDecryptedRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsReportReq;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_XdsConsumer;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

/**
 * This implementation delegates all calls to the {@link com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess}.
 */
public class EhrRS_XdsConsumerImpl extends SpiritRemoteServiceServlet
        implements EhrRS_XdsConsumer {
    private static final long serialVersionUID = 7650900428274707235L;

    public EhrXdsQRsp queryPatientContent(EhrXdsQArgsReq ehrClientReq) throws EhrException {
        return _xdsConsPluginAccess().queryPatientContent(ehrClientReq);
    }

    /**
     * Takes the same request type as queryPatientContent but returns a patient response rather
     * than a content result. How the request is read is decided by the plugin.
     */
    public EhrPatientRsp queryMultiplePatientContent(EhrXdsQArgsReq ehrClientReq) throws EhrException {
        return _xdsConsPluginAccess().queryMultiplePatientContent(ehrClientReq);
    }

    /**
     * Plain and decrypted retrieval return the same response type but take different request
     * types, and each calls its own plugin method.
     */
    public EhrXdsIRetrRsp retrieveXdsIData(EhrXdsRetrReq ehrClientReq) throws EhrException {
        return _xdsConsPluginAccess().retrieveXdsIData(ehrClientReq);
    }

    public EhrXdsIRetrRsp retrieveXdsIDecryptedData(EhrXdsIDecryptedRetrReq ehrClientReq) throws EhrException {
        return _xdsConsPluginAccess().retrieveXdsIDecryptedData(ehrClientReq);
    }

    public EhrXdsRetrRsp preRetrieveDocument(EhrXdsRetrReq rq) throws EhrException {
        return _xdsConsPluginAccess().preRetrieveDocument(rq);
    }

    public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq rq) throws EhrException {
        return _xdsConsPluginAccess().trigger3DRenderer(rq);
    }

	@Override
	public EhrTriggerVisualCompareRsp triggerVisualCompare( EhrTriggerVisualCompareReq request ) throws EhrException {
		return _xdsConsPluginAccess().triggerVisualCompare( request );
	}
	
	/**
	 * Stopping a visual compare reuses the request and response types of triggerVisualCompare.
	 */
	@Override
	public EhrTriggerVisualCompareRsp stopVisualCompare( EhrTriggerVisualCompareReq request ) throws EhrException {
		return _xdsConsPluginAccess().stopVisualCompare( request );
	}

    /**
     * Looks up the plugin on every call instead of holding it in a field, so each request sees the
     * EHR session bound to its own HTTP session. The cast fails with ClassCastException if another
     * type is registered under this name.
     */
    private XdsConsPluginAccess _xdsConsPluginAccess() throws EhrException {
        return (XdsConsPluginAccess) getEhrSession().getPluginAccess("XdsConsPlugin");
    }

	@Override
	public ReportRsp createReport( XdsReportReq rq ) throws EhrException {
		return _xdsConsPluginAccess().createReport( rq );
	}

}
