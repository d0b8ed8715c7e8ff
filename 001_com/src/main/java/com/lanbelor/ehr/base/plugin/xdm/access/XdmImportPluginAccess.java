/*
 * Declares the XDM import operations a session offers: upload a media from a file or a mail,
 * supply the key of an encrypted media, list its patients and their content, import chosen
 * content, and remove the upload. Every request type but XdmDirectImportRequest extends XdmRequest
 * and names the media by the directoryID an upload returns.
 */
package com.lanbelor.ehr.base.plugin.xdm.access;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDecryptRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDirectImportRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmImportPatientContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientContentOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmUploadRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmImportPatientContentResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientContentOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmUploadResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Public interface of the XDM import plugin ("XdmImportPlugin"): upload a media, read its patients and
 * content, import chosen content into XDS.
 */
public interface XdmImportPluginAccess extends EhrBasePluginAccess {

	/**
	 * A zip or a CMS file; the response gives its folder id and whether it is encrypted.
	 */
	public XdmUploadResponse uploadFile(XdmUploadRequest request) throws EhrException;

	public XdmUploadResponse uploadXdmDirect(XdmDirectImportRequest request) throws EhrException;

	/**
	 * For an encrypted upload; it returns the same response type as the uploads.
	 */
	public XdmUploadResponse uploadCertificate(XdmDecryptRequest request) throws EhrException;

	public void removeFile(XdmRequest request) throws EhrException;

	public XdmPatientOnMediaResponse getPatientOnMedia(XdmPatientOnMediaRequest request) throws EhrException;

	/**
	 * A null patient asks for the content of subsets without a patient.
	 */
	public XdmPatientContentOnMediaResponse getPatientContentOnMedia(XdmPatientContentOnMediaRequest request) throws EhrException;

	public XdmImportPatientContentResponse importPatientContentFromMedia(XdmImportPatientContentRequest request) throws EhrException;
}
