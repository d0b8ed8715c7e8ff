/*
 * Implements the XDS consumer plugin's interface for one session by forwarding each call to a
 * handler that getHandler, from the base class, looks up by name. Queries, retrieves, WADO images,
 * the 3D trigger and the visual-compare calls go through the XdsQueryHandler and its executors.
 * Decryption, signature checks, the imaging document set, the multi-patient query and reports each
 * use their own handler. The constructor also registers four loader servlet executers on the
 * session, so those actions exist as soon as the plugin does.
 */
package com.lanbelor.ehr.base.plugin.xdsCons;

import com.lanbelor.ehr.base.plugin.xdsCons.worker.LoadDocServletExecuter;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.LoadPreLoadedDocServletExecuter;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.LoadWadoServletExecuter;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.LoadXdsiServletExecuter;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTrigger3DRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrTriggerVisualCompareRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIDecryptedRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsDecryptRequest;
import com.lanbelor.ehr.base.plugin.xdsCons.data.XdsReportReq;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.DENDecryptHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.DSGVerifyHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.MPQQueryHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.XDSIRetrieveHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.XdsQueryHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.XdsReportHandler;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.melvitro.archive.log.transaction.Transaction;

// @PACKAGEACCESS
final class XdsConsEhrBasePlugin extends EhrBasePlugin<XdsConsPluginCfg> implements XdsConsPluginAccess {

	// @PACKAGEACCESS
	XdsConsEhrBasePlugin(EhrSessionBase session) throws Exception {
		// The base class gets a new configuration per plugin instance, named "XdsConsPlugin".
		super(new XdsConsPluginCfg(), session);
		// Registered on the session under each class's ACTION constant, once per plugin instance.
		session.addServletExecuter(LoadDocServletExecuter.ACTION, new LoadDocServletExecuter());
		session.addServletExecuter(LoadPreLoadedDocServletExecuter.ACTION, new LoadPreLoadedDocServletExecuter());
		session.addServletExecuter(LoadWadoServletExecuter.ACTION, new LoadWadoServletExecuter());
		session.addServletExecuter(LoadXdsiServletExecuter.ACTION, new LoadXdsiServletExecuter());
	}

	public String getPluginName() {
		// Same string as XdsConsPluginCreator.PLUGIN_NAME.
		return XdsConsPluginCreator.PLUGIN_NAME;
	}

	/**
	 * Shared lookup of the query handler; the cast fails with ClassCastException if the name maps
	 * to a handler of another type.
	 */
	private XdsQueryHandler query() throws EhrException {
		return (XdsQueryHandler) getHandler(XdsQueryHandler.HANDLER_NAME);
	}

	@Override
	public EhrXdsQRsp queryPatientContent(EhrXdsQArgsReq rq) throws EhrException {
		// The second execBase argument is null here, unlike retrieveDocument, which passes a
		// listener and a transaction.
		return query().getXdsQExec().execBase(rq, null);
	}

	@Override
	public EhrPatientRsp queryMultiplePatientContent(EhrXdsQArgsReq rq) throws EhrException {
		// The multi-patient query has its own handler and answers patients (EhrPatientRsp) rather
		// than an EhrXdsQRsp.
		return ((MPQQueryHandler) getHandler(MPQQueryHandler.HANDLER_NAME)).getXdsMPQExec().execBase(rq, null);
	}

	@Override
	public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException {
		// Runs the same retrieve with a null transaction; the result goes to the listener, not to
		// a return value.
		retrieveDocument(rq, listener, null);
	}

	@Override
	public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener listener, Transaction t) throws EhrException {
		query().getXdsRetrExec().execBase(rq, listener, t);
	}

	@Override
	public EhrXdsRetrRsp preRetrieveDocument(EhrXdsRetrReq rq) throws EhrException {
		return query().getXdsPreRetrExec().execBase(rq, null);
	}

	@Override
	public EhrXdsIRetrRsp retrieveXdsIData(EhrXdsRetrReq rq) throws EhrException {
		return query().getXdsIRetrExec().execBase(rq, null);
	}

	@Override
	public EhrXdsIRetrRsp retrieveXdsIDecryptedData(EhrXdsIDecryptedRetrReq rq) throws EhrException {
		// Decrypted imaging data, certificate uploads and signature checks skip the executors and
		// call handler methods directly.
		return ((DENDecryptHandler) getHandler(DENDecryptHandler.HANDLER_NAME)).retrieveXdsIDecryptedData(rq);
	}

	@Override
	public EhrXdsIRetrRsp retrieveWadoImage(EhrXdsIRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException {
		// WADO images use an executor of the query handler, while the imaging document set below
		// goes to the XDSI retrieve handler; both take a listener and return EhrXdsIRetrRsp.
		return query().getWadoRetrExec().execBase(rq, listener, null);
	}

	@Override
	public EhrXdsIRetrRsp retrieveImagingDocumentSet(EhrXdsIRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException {
		return ((XDSIRetrieveHandler) getHandler(XDSIRetrieveHandler.HANDLER_NAME)).retrieveImagingDocumentSet(rq, listener);
	}

	@Override
	public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq rq) throws EhrException {
		return query().getTrigger3D().execBase(rq, null);
	}

	@Override
	public EhrTriggerVisualCompareRsp triggerVisualCompare(EhrTriggerVisualCompareReq rq) throws EhrException {
		// Trigger and stop share one request type, and both go straight to the query handler, not
		// to an executor.
		return query().triggerVisualCompare(rq);
	}

	@Override
	public EhrTriggerVisualCompareRsp stopVisualCompare(EhrTriggerVisualCompareReq rq) throws EhrException {
		return query().stopVisualCompare(rq);
	}

	@Override
	public ReportRsp createReport(XdsReportReq rq) throws EhrException {
		// Reports use the report handler's executor, with the same null second argument as the
		// queries.
		return ((XdsReportHandler) getHandler(XdsReportHandler.HANDLER_NAME)).getCreaReportExec().execBase(rq, null);
	}

	@Override
	public EhrXdsSignatureIntegrityVerificationRsp verifySignatureIntegrity(EhrXdsSignatureIntegrityVerificationReq rq) throws EhrException {
		return ((DSGVerifyHandler) getHandler(DSGVerifyHandler.HANDLER_NAME)).verifySignatureIntegrity(rq);
	}

	@Override
	public EhrXdsSignatureUnmodifiedVerificationRsp verifySignatureUnmodified(EhrXdsSignatureUnmodifiedVerificationReq rq) throws EhrException {
		// The integrity and unmodified checks share the DSGVerifyHandler, and each call looks the
		// handler up again.
		return ((DSGVerifyHandler) getHandler(DSGVerifyHandler.HANDLER_NAME)).verifySignatureUnmodified(rq);
	}

	@Override
	public EhrXdsRetrRsp uploadReportDecryptCertificate(XdsDecryptRequest rq) throws EhrException {
		return ((DENDecryptHandler) getHandler(DENDecryptHandler.HANDLER_NAME)).uploadReportDecryptCertificate(rq);
	}

	@Override
	public EhrXdsIRetrRsp uploadDicomDecryptCertificate(XdsDecryptRequest rq) throws EhrException {
		return ((DENDecryptHandler) getHandler(DENDecryptHandler.HANDLER_NAME)).uploadDicomDecryptCertificate(rq);
	}
}
