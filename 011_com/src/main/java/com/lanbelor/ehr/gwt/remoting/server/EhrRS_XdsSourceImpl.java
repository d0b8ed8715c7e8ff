/*
 * Carries XDS source operations from remote clients to the plugin access registered as
 * "XdsSrcPlugin" in the caller's EHR session. Each method hands its request to the plugin method
 * of the same name and returns that result, so validation and ordering rules live in the plugin.
 * All operations but three answer with XdsSrcSubmitRsp; file removal, 3D screenshot submission and
 * patient preparation use their own response types.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotResponse;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdrSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApproveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeleteReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeprecateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcLinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcMoveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUnlinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUpdateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadRsp;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_XdsSource;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

/**
 * This implementation delegates all calls to the {@link com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginAccess}.
 */
public class EhrRS_XdsSourceImpl extends SpiritRemoteServiceServlet
        implements EhrRS_XdsSource {
    private static final long serialVersionUID = 7650900428274707235L;

    public XdsSrcSubmitRsp submit(XdsSrcSubmitReq rq) throws EhrException {
        return _xdsSrcPluginAccess().submit(rq);
    }

    /**
     * move takes the general submit request, while moveDocumentToPatient takes its own
     * XdsSrcMoveReq, and the two reach different plugin methods.
     */
    public XdsSrcSubmitRsp move(XdsSrcSubmitReq rq) throws EhrException {
        return _xdsSrcPluginAccess().move(rq);
    }

    /**
     * append, transform, transformAndReplace and replace share the XdsSrcApRpReq request type and
     * differ only in which plugin method they call.
     */
    public XdsSrcSubmitRsp append(XdsSrcApRpReq rq) throws EhrException {
        return _xdsSrcPluginAccess().append(rq);
    }

    public XdsSrcSubmitRsp transform(XdsSrcApRpReq rq) throws EhrException {
        return _xdsSrcPluginAccess().transform(rq);
    }

    public XdsSrcSubmitRsp transformAndReplace(XdsSrcApRpReq rq) throws EhrException {
        return _xdsSrcPluginAccess().transformAndReplace(rq);
    }

    public XdsSrcSubmitRsp replace(XdsSrcApRpReq rq) throws EhrException {
        return _xdsSrcPluginAccess().replace(rq);
    }

    public XdsSrcSubmitRsp delete(XdsSrcDeleteReq rq) throws EhrException {
        return _xdsSrcPluginAccess().delete(rq);
    }

    public XdsSrcSubmitRsp approve(XdsSrcApproveReq rq) throws EhrException {
        return _xdsSrcPluginAccess().approve(rq);
    }

    public XdsSrcSubmitRsp deprecate(XdsSrcDeprecateReq rq) throws EhrException {
        return _xdsSrcPluginAccess().deprecate(rq);
    }

    public XdsSrcSubmitRsp update(XdsSrcUpdateReq rq) throws EhrException {
        return _xdsSrcPluginAccess().update(rq);
    }

    public XdsSrcSubmitRsp moveDocumentToPatient(XdsSrcMoveReq rq) throws EhrException {
        return _xdsSrcPluginAccess().moveDocumentToPatient(rq);
    }

    public XdsSrcSubmitRsp link(XdsSrcLinkReq rq) throws EhrException {
        return _xdsSrcPluginAccess().link(rq);
    }

    public XdsSrcSubmitRsp unlink(XdsSrcUnlinkReq rq) throws EhrException {
        return _xdsSrcPluginAccess().unlink(rq);
    }

    /**
     * Overloads submit on the request type. A caller passing XdrSrcSubmitReq reaches this method
     * and the plugin's matching overload, both picked at compile time from the argument's static
     * type.
     */
    @Override
    public XdsSrcSubmitRsp submit(XdrSrcSubmitReq rq) throws EhrException {
        return _xdsSrcPluginAccess().submit(rq);
    }
    
    public EhrTrigger3DScreenshotResponse submit3DScreenshot(EhrTrigger3DScreenshotRequest rq ) throws EhrException {
    	return _xdsSrcPluginAccess().submit3DScreenshot(rq);
    }

    @Override
    public XdsSrcUploadRsp removeFile(XdsSrcUploadReq rq) throws EhrException {
        return _xdsSrcPluginAccess().removeFile(rq);
    }

    public EhrPatientRsp preparePatForXds(EhrPatientRq rq) throws EhrException {
        return _xdsSrcPluginAccess().preparePatForXds(rq);
    }

    /**
     * Fetched per call. getEhrSession throws EhrException with a GWT_REMOTING code when the HTTP
     * session has no EHR session, and with a SECURITY code when it is asynchronous, so in either
     * case no operation reaches the plugin.
     */
    private XdsSrcPluginAccess _xdsSrcPluginAccess() throws EhrException {
        return (XdsSrcPluginAccess) getEhrSession().getPluginAccess("XdsSrcPlugin");
    }

}
