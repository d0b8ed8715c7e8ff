/*
 * Made for one session with a new XdmExportPluginCfg, the plugin forwards both export calls
 * unchanged to the handler it looks up by name on each call. Its constructor also registers the
 * download executer, rooted at the folder the handler reports as its file share.
 */
package com.lanbelor.ehr.base.plugin.xdm;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.xdm.access.XdmExportPluginAccess;
import com.lanbelor.ehr.base.plugin.xdm.handler.XdmExportHandler;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmEncryptRequest;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmExportContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmExportContentResponse;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Per-session XDM export plugin: each access call goes to the session's "XdmExportHandler"; the
 * exported media are downloaded through the session's servlet executer "xdmDownload".
 */
final class XdmExportEhrBasePlugin extends EhrBasePlugin<XdmExportPluginCfg> implements XdmExportPluginAccess {

	XdmExportEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new XdmExportPluginCfg(), session);
		// The handler must be reachable right after super, since its file share is read here; the
		// executer then serves only files inside that folder.
		session.addServletExecuter(XdmDownloadServletExecuter.ACTION, new XdmDownloadServletExecuter(new java.io.File(handler().getFileshare())));
	}

	public String getPluginName() {
		return XdmExportPluginCreator.PLUGIN_NAME;
	}

	private XdmExportHandler handler() throws EhrException {
		// Looked up on each call, not cached, and cast to the export handler type.
		return (XdmExportHandler) getHandler(XdmExportHandler.HANDLER_NAME);
	}

	public XdmExportContentResponse exportPatientContent(XdmExportContentRequest request) throws EhrException {
		return handler().exportPatientContent(request);
	}

	public XdmExportContentResponse uploadCertificate(XdmEncryptRequest request) throws EhrException {
		return handler().uploadCertificate(request);
	}
}
