/*
 * Answers each XDS source call of a session by handing it to one of four handlers, fetched with
 * getHandler on every call. XdsSrcHandler takes uploads, submissions, document changes and patient
 * preparation. DSGSignHandler takes signing and signature certificates, DENEncryptHandler the
 * encryption certificate, and XdsSrcSoapSndHandler the registry and repository SOAP requests. Some
 * calls run through an exec object the handler returns, calling its execBase with null as second
 * argument; others call a handler method directly. The plugin keeps no state besides its
 * configuration.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc;

import java.io.InputStream;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.EhrTrigger3DScreenshotResponse;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdrSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadResponse;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApRpReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcApproveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeleteReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcDeprecateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcLinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcMoveReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSignReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSoapReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSoapRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUnlinkReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUpdateReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcUploadRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.handler.DENEncryptHandler;
import com.lanbelor.ehr.base.plugin.xdsSrc.handler.DSGSignHandler;
import com.lanbelor.ehr.base.plugin.xdsSrc.handler.XdsSrcHandler;
import com.lanbelor.ehr.base.plugin.xdsSrc.handler.XdsSrcSoapSndHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

// @PACKAGEACCESS
final class XdsSrcEhrBasePlugin extends EhrBasePlugin<XdsSrcPluginCfg> implements XdsSrcPluginAccess {

	// @PACKAGEACCESS
	XdsSrcEhrBasePlugin(EhrSessionBase session) throws Exception {
		// The configuration object is created per plugin instance and handed to the base class
		// together with the session.
		super(new XdsSrcPluginCfg(), session);
	}

	public String getPluginName() {
		// Same string as XdsSrcPluginCreator.PLUGIN_NAME.
		return "XdsSrcPlugin";
	}

	/**
	 * Handlers are fetched on each call and not cached here, so every call uses whatever
	 * getHandler returns for that name at the time.
	 */
	private XdsSrcHandler xdsSrc() throws EhrException {
		return (XdsSrcHandler) getHandler(XdsSrcHandler.HANDLER_NAME);
	}

	private DSGSignHandler dsg() throws EhrException {
		return (DSGSignHandler) getHandler(DSGSignHandler.HANDLER_NAME);
	}

	private XdsSrcSoapSndHandler soap() throws EhrException {
		return (XdsSrcSoapSndHandler) getHandler(XdsSrcSoapSndHandler.HANDLER_NAME);
	}

	/**
	 * The only call here that takes a bare InputStream rather than a request object.
	 */
	@Override
	public XdsSrcUploadRsp uploadFile(InputStream in) throws EhrException {
		return xdsSrc().getUplFileExec().execBase(in, null);
	}

	@Override
	public XdsSrcUploadRsp removeFile(XdsSrcUploadReq rq) throws EhrException {
		return xdsSrc().getRemFileExec().execBase(rq, null);
	}

	/**
	 * Both submit overloads return XdsSrcSubmitRsp: XdsSrcSubmitReq goes through the submit exec,
	 * while XdrSrcSubmitReq goes straight to the handler's submit method.
	 */
	@Override
	public XdsSrcSubmitRsp submit(XdsSrcSubmitReq rq) throws EhrException {
		return xdsSrc().getSubmitExec().execBase(rq, null);
	}

	@Override
	public XdsSrcSubmitRsp submit(XdrSrcSubmitReq rq) throws EhrException {
		return xdsSrc().submit(rq);
	}

	@Override
	public XdsSrcSubmitRsp move(XdsSrcSubmitReq rq) throws EhrException {
		return xdsSrc().getMoveExec().execBase(rq, null);
	}

	/**
	 * Append, replace, transform and transform-and-replace share XdsSrcApRpReq and differ only in
	 * which exec object runs it.
	 */
	@Override
	public XdsSrcSubmitRsp append(XdsSrcApRpReq rq) throws EhrException {
		return xdsSrc().getApndExec().execBase(rq, null);
	}

	@Override
	public XdsSrcSubmitRsp replace(XdsSrcApRpReq rq) throws EhrException {
		return xdsSrc().getRplcExec().execBase(rq, null);
	}

	@Override
	public XdsSrcSubmitRsp transform(XdsSrcApRpReq rq) throws EhrException {
		return xdsSrc().getXfrmExec().execBase(rq, null);
	}

	@Override
	public XdsSrcSubmitRsp transformAndReplace(XdsSrcApRpReq rq) throws EhrException {
		return xdsSrc().getXfrmRplcExec().execBase(rq, null);
	}

	/**
	 * From delete through submit3DScreenshot, each call goes to a handler method directly, without
	 * an exec object.
	 */
	@Override
	public XdsSrcSubmitRsp delete(XdsSrcDeleteReq rq) throws EhrException {
		return xdsSrc().delete(rq);
	}

	@Override
	public XdsSrcSubmitRsp approve(XdsSrcApproveReq rq) throws EhrException {
		return xdsSrc().approve(rq);
	}

	@Override
	public XdsSrcSubmitRsp deprecate(XdsSrcDeprecateReq rq) throws EhrException {
		return xdsSrc().deprecate(rq);
	}

	@Override
	public XdsSrcSubmitRsp update(XdsSrcUpdateReq rq) throws EhrException {
		return xdsSrc().update(rq);
	}

	@Override
	public XdsSrcSubmitRsp moveDocumentToPatient(XdsSrcMoveReq rq) throws EhrException {
		return xdsSrc().moveDocumentToPatient(rq);
	}

	@Override
	public XdsSrcSubmitRsp link(XdsSrcLinkReq rq) throws EhrException {
		return xdsSrc().link(rq);
	}

	@Override
	public XdsSrcSubmitRsp unlink(XdsSrcUnlinkReq rq) throws EhrException {
		return xdsSrc().unlink(rq);
	}

	@Override
	public EhrTrigger3DScreenshotResponse submit3DScreenshot(EhrTrigger3DScreenshotRequest rq) throws EhrException {
		return xdsSrc().submit3DScreenshot(rq);
	}

	/**
	 * Returns a patient response rather than a submit response, through the handler's patient
	 * preparation exec.
	 */
	@Override
	public EhrPatientRsp preparePatForXds(EhrPatientRq rq) throws EhrException {
		return xdsSrc().getPrepPatExec().execBase(rq, null);
	}

	/**
	 * Signing goes to the signature handler, not to XdsSrcHandler.
	 */
	@Override
	public XdsSrcSubmitRsp sign(XdsSrcSignReq rq) throws EhrException {
		return dsg().sign(rq);
	}

	@Override
	public XdsCertificateUploadResponse uploadSignatureCertificate(XdsCertificateUploadRequest rq) throws EhrException {
		return dsg().uploadSignatureCertificate(rq);
	}

	/**
	 * The encryption handler is fetched inline, without a helper like the other three. The two
	 * certificate uploads share one request and response type but go to different handlers.
	 */
	@Override
	public XdsCertificateUploadResponse uploadEncryptCertificate(XdsCertificateUploadRequest rq) throws EhrException {
		return ((DENEncryptHandler) getHandler(DENEncryptHandler.HANDLER_NAME)).uploadEncryptCertificate(rq);
	}

	/**
	 * Registry and repository SOAP requests share XdsSrcSoapReq and XdsSrcSoapRsp and differ only
	 * in the exec object the SOAP handler returns.
	 */
	@Override
	public XdsSrcSoapRsp processSoapXdsReg(XdsSrcSoapReq rq) throws EhrException {
		return soap().getProcessSoapXdsReg().execBase(rq, null);
	}

	@Override
	public XdsSrcSoapRsp processSoapXdsRep(XdsSrcSoapReq rq) throws EhrException {
		return soap().getProcessSoapXdsRep().execBase(rq, null);
	}
}
