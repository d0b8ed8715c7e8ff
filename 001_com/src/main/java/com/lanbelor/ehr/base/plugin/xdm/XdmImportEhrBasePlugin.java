/*
 * Serves each XDM import call of a session by fetching the handler named
 * XdmImportHandler.HANDLER_NAME anew and passing the request on unchanged. The plugin itself holds
 * only its configuration. The upload calls return the directoryID of the uploaded media, which
 * later requests carry as XdmRequest.directoryID to name it.
 */
package com.lanbelor.ehr.base.plugin.xdm;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.xdm.access.XdmImportPluginAccess;
import com.lanbelor.ehr.base.plugin.xdm.handler.XdmImportHandler;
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
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Per-session XDM import plugin: each access call goes to the session's "XdmImportHandler".
 */
final class XdmImportEhrBasePlugin extends EhrBasePlugin<XdmImportPluginCfg> implements XdmImportPluginAccess {

	/**
	 * The configuration is named by XdmImportPluginCreator.PLUGIN_NAME, as is the plugin itself.
	 */
	XdmImportEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new XdmImportPluginCfg(), session);
	}

	public String getPluginName() {
		return XdmImportPluginCreator.PLUGIN_NAME;
	}

	/**
	 * Looked up and cast on every call; nothing is cached in the plugin.
	 */
	private XdmImportHandler handler() throws EhrException {
		return (XdmImportHandler) getHandler(XdmImportHandler.HANDLER_NAME);
	}

	public XdmUploadResponse uploadFile(XdmUploadRequest request) throws EhrException {
		return handler().uploadFile(request);
	}

	/**
	 * Same response as uploadFile, but the media comes from a mail attachment, as
	 * XdmDirectImportRequest describes.
	 */
	public XdmUploadResponse uploadXdmDirect(XdmDirectImportRequest request) throws EhrException {
		return handler().uploadXdmDirect(request);
	}

	/**
	 * Also returns an XdmUploadResponse; the request carries the media's directoryID and the key
	 * to decrypt it.
	 */
	public XdmUploadResponse uploadCertificate(XdmDecryptRequest request) throws EhrException {
		return handler().uploadCertificate(request);
	}

	/**
	 * The only call with no response; it takes the plain XdmRequest.
	 */
	public void removeFile(XdmRequest request) throws EhrException {
		handler().removeFile(request);
	}

	public XdmPatientOnMediaResponse getPatientOnMedia(XdmPatientOnMediaRequest request) throws EhrException {
		return handler().getPatientOnMedia(request);
	}

	public XdmPatientContentOnMediaResponse getPatientContentOnMedia(XdmPatientContentOnMediaRequest request) throws EhrException {
		return handler().getPatientContentOnMedia(request);
	}

	/**
	 * Takes the chosen folders and documents and the target patient; the response names the
	 * patient the content was imported for.
	 */
	public XdmImportPatientContentResponse importPatientContentFromMedia(XdmImportPatientContentRequest request) throws EhrException {
		return handler().importPatientContentFromMedia(request);
	}
}
