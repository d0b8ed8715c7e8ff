/*
 * Exports a patient's content by handing the request to the plugin access registered as
 * "XdmExportPlugin" in the caller's EHR session, and returns the plugin's response unchanged.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.xdm.access.XdmExportPluginAccess;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmExportContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmExportContentResponse;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_XdmExport;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * This implementation delegates all calls to the {@link com.lanbelor.ehr.base.plugin.xdm.access.XdmExportPluginAccess}.
 */
public class EhrRS_XdmExportImpl extends SpiritRemoteServiceServlet implements
		EhrRS_XdmExport {

	private static final long serialVersionUID = 466283649807494902L;

	@Override
	public XdmExportContentResponse exportPatientContent(
			XdmExportContentRequest ehrReq) throws EhrException {

		return getPlugin().exportPatientContent(ehrReq);
	}
	
	/**
	 * Resolves the session on each call, so it throws EhrException whenever the current HTTP
	 * session has no usable EHR session. Because it is public, other code can call it directly.
	 */
	public XdmExportPluginAccess getPlugin() throws EhrException {
		return (XdmExportPluginAccess) getEhrSession().getPluginAccess(
				"XdmExportPlugin");
	}
}
