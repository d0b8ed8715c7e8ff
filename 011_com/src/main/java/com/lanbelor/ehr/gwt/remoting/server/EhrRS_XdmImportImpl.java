/*
 * Exposes the XDM import operations to remote clients by forwarding each request unchanged to the
 * plugin access registered as "XdmImportPlugin" in the caller's EHR session and returning its
 * response as is. The servlet keeps no state of its own, so any order these steps must follow is
 * left to the client and the plugin. A failed session lookup or plugin call reaches the client as
 * EhrException.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.xdm.access.XdmImportPluginAccess;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmDirectImportRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmImportPatientContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientContentOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmPatientOnMediaRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmImportPatientContentResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientContentOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmPatientOnMediaResponse;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmUploadResponse;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_XdmImport;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * This implementation delegates all calls to the {@link com.lanbelor.ehr.base.plugin.xdm.access.XdmImportPluginAccess}.
 */
public class EhrRS_XdmImportImpl extends SpiritRemoteServiceServlet implements
		EhrRS_XdmImport {

	private static final long serialVersionUID = 3378526488574327222L;

	@Override
	public XdmUploadResponse uploadXdmDirect(XdmDirectImportRequest ehrReq)
			throws EhrException {
		return getPlugin().uploadXdmDirect(ehrReq);
	}

	@Override
	public XdmPatientOnMediaResponse getPatientOnMedia(
			XdmPatientOnMediaRequest ehrReq) throws EhrException {
		return getPlugin().getPatientOnMedia(ehrReq);
	}

	@Override
	public XdmPatientContentOnMediaResponse getPatientContentOnMedia(
			XdmPatientContentOnMediaRequest ehrReq) throws EhrException {
		return getPlugin().getPatientContentOnMedia(ehrReq);
	}

	@Override
	public XdmImportPatientContentResponse importPatientContentFromMedia(
			XdmImportPatientContentRequest ehrReq) throws EhrException {
		return getPlugin().importPatientContentFromMedia(ehrReq);
	}
	
	/**
	 * Looks up the plugin per call through getEhrSession. That method throws EhrException with a
	 * GWT_REMOTING code when no EHR session exists for the HTTP session id, and with a SECURITY
	 * code when that session is asynchronous.
	 */
	public XdmImportPluginAccess getPlugin() throws EhrException {
		return (XdmImportPluginAccess) getEhrSession().getPluginAccess(
				"XdmImportPlugin");
	}	
}
