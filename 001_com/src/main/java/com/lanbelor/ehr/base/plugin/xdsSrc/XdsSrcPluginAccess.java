/*
 * Declares the operations of the XDS source plugin, each taking a request from the data package
 * and answering with a response or throwing an EhrException. Most of them answer with
 * XdsSrcSubmitRsp, whose success list holds what the registry answered. Content goes up first
 * through uploadFile, and removeFile names a file again by the fileID that call returned. Signing
 * keys go up through uploadSignatureCertificate, and sign refers to them by the storeID that call
 * answered.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc;

import java.io.InputStream;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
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
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

/**
 * The XDS source: upload of document content, submission and the life cycle of documents, folders
 * and associations in the XDS registry and repository, signing and encryption of documents.
 */
public interface XdsSrcPluginAccess extends EhrBasePluginAccess {

	public XdsSrcUploadRsp uploadFile(InputStream in) throws EhrException;

	public XdsSrcUploadRsp removeFile(XdsSrcUploadReq rq) throws EhrException;

	public XdsSrcSubmitRsp submit(XdsSrcSubmitReq rq) throws EhrException;

	/**
	 * This overload is chosen by the request type: an XdrSrcSubmitReq adds sender, recipients,
	 * subject and text to one document and its submission set.
	 */
	public XdsSrcSubmitRsp submit(XdrSrcSubmitReq rq) throws EhrException;

	public XdsSrcSubmitRsp move(XdsSrcSubmitReq rq) throws EhrException;

	/**
	 * append, replace, transform and transformAndReplace all take XdsSrcApRpReq, whose oldDocument
	 * is the earlier document, so only the method called tells the four apart.
	 */
	public XdsSrcSubmitRsp append(XdsSrcApRpReq rq) throws EhrException;

	public XdsSrcSubmitRsp replace(XdsSrcApRpReq rq) throws EhrException;

	public XdsSrcSubmitRsp transform(XdsSrcApRpReq rq) throws EhrException;

	public XdsSrcSubmitRsp transformAndReplace(XdsSrcApRpReq rq) throws EhrException;

	public XdsSrcSubmitRsp delete(XdsSrcDeleteReq rq) throws EhrException;

	/**
	 * XdsSrcApproveReq extends XdsSrcDeprecateReq, which extends XdsSrcUpdateReq, so approve,
	 * deprecate and update all take a document, folder and submission, and approve and deprecate
	 * also take an association.
	 */
	public XdsSrcSubmitRsp approve(XdsSrcApproveReq rq) throws EhrException;

	public XdsSrcSubmitRsp deprecate(XdsSrcDeprecateReq rq) throws EhrException;

	public XdsSrcSubmitRsp update(XdsSrcUpdateReq rq) throws EhrException;

	public XdsSrcSubmitRsp moveDocumentToPatient(XdsSrcMoveReq rq) throws EhrException;

	public XdsSrcSubmitRsp link(XdsSrcLinkReq rq) throws EhrException;

	public XdsSrcSubmitRsp unlink(XdsSrcUnlinkReq rq) throws EhrException;

	public EhrTrigger3DScreenshotResponse submit3DScreenshot(EhrTrigger3DScreenshotRequest rq) throws EhrException;

	public EhrPatientRsp preparePatForXds(EhrPatientRq rq) throws EhrException;

	public XdsSrcSubmitRsp sign(XdsSrcSignReq rq) throws EhrException;

	public XdsCertificateUploadResponse uploadSignatureCertificate(XdsCertificateUploadRequest rq) throws EhrException;

	/**
	 * Takes the same request type as the signature upload, and its answer's storeID names the
	 * stored keys.
	 */
	public XdsCertificateUploadResponse uploadEncryptCertificate(XdsCertificateUploadRequest rq) throws EhrException;

	/**
	 * processSoapXdsReg and processSoapXdsRep send a prepared DOM body with its action and give
	 * back the raw SOAPMessage, not a parsed result.
	 */
	public XdsSrcSoapRsp processSoapXdsReg(XdsSrcSoapReq rq) throws EhrException;

	public XdsSrcSoapRsp processSoapXdsRep(XdsSrcSoapReq rq) throws EhrException;
}
