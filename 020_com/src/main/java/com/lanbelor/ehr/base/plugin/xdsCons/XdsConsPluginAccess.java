package com.lanbelor.ehr.base.plugin.xdsCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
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
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Public interface to access the XDS consumer plugin ("XdsConsPlugin"): registry stored queries
 * (one patient, several patients), document retrieval (streamed, or kept for the loader after the
 * signature and encryption check), imaging (XDS-I, WADO), signature verification, decryption, the
 * viewer triggers and the report of a document.
 */
public interface XdsConsPluginAccess extends EhrBasePluginAccess {

	/** the patient content (documents) that the query arguments of the request find */
	public EhrXdsQRsp queryPatientContent(EhrXdsQArgsReq rq) throws EhrException;

	/** the patients (with their content) that a multi-patient query finds */
	public EhrPatientRsp queryMultiplePatientContent(EhrXdsQArgsReq rq) throws EhrException;

	/** retrieves the document of the request and hands its bytes to the listener */
	public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException;

	public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener listener, Transaction t) throws EhrException;

	/** retrieves the document, checks signature and encryption, keeps it in the data store and answers its loader URI */
	public EhrXdsRetrRsp preRetrieveDocument(EhrXdsRetrReq rq) throws EhrException;

	/** retrieves a key object selection and answers its studies, series, instances and frames */
	public EhrXdsIRetrRsp retrieveXdsIData(EhrXdsRetrReq rq) throws EhrException;

	public EhrXdsIRetrRsp retrieveXdsIDecryptedData(EhrXdsIDecryptedRetrReq rq) throws EhrException;

	public EhrXdsIRetrRsp retrieveWadoImage(EhrXdsIRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException;

	public EhrXdsIRetrRsp retrieveImagingDocumentSet(EhrXdsIRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException;

	public EhrTrigger3DRsp trigger3DRenderer(EhrTrigger3DReq rq) throws EhrException;

	public EhrTriggerVisualCompareRsp triggerVisualCompare(EhrTriggerVisualCompareReq rq) throws EhrException;

	public EhrTriggerVisualCompareRsp stopVisualCompare(EhrTriggerVisualCompareReq rq) throws EhrException;

	public ReportRsp createReport(XdsReportReq rq) throws EhrException;

	public EhrXdsSignatureIntegrityVerificationRsp verifySignatureIntegrity(EhrXdsSignatureIntegrityVerificationReq rq) throws EhrException;

	public EhrXdsSignatureUnmodifiedVerificationRsp verifySignatureUnmodified(EhrXdsSignatureUnmodifiedVerificationReq rq) throws EhrException;

	/** decrypts a pre-retrieved document; answers the loader URI of the decrypted copy */
	public EhrXdsRetrRsp uploadReportDecryptCertificate(XdsDecryptRequest rq) throws EhrException;

	/** decrypts a pre-retrieved key object selection; its imaging answer is then read with retrieveXdsIDecryptedData */
	public EhrXdsIRetrRsp uploadDicomDecryptCertificate(XdsDecryptRequest rq) throws EhrException;
}
