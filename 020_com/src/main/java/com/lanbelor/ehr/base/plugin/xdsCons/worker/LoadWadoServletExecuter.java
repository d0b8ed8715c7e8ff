package com.lanbelor.ehr.base.plugin.xdsCons.worker;

import java.io.InputStream;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsIRetrReq;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.generalpurpose.utils.url.UrlTool;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xdsi.XdsIFrameClientDto;

/**
 * Session servlet executer "loadWado" (LoaderServlet?Act=loadWado&amp;wadoParams=..&amp;calledAet=.., the loader URI
 * of an image frame that EhrDcmMapper builds for WADO): loads the image through the XDS consumer's WADO retrieve
 * and writes it to the answer, with the content type the WADO parameters ask for.
 */
public class LoadWadoServletExecuter implements EhrBasePluginServletExecuter {

	public static final String ACTION = "loadWado";

	public void executeServletRequest(final LoaderData data, EhrSessionBase session, Transaction t) throws Exception {
		String wadoParams = LoadDocServletExecuter.param(data, "wadoParams");
		XdsIFrameClientDto frame = new XdsIFrameClientDto();
		frame.setWadoParameter(UrlTool.escapeStr(wadoParams));
		frame.setRetrieveAET(LoadDocServletExecuter.param(data, "calledAet"));
		for (String p : wadoParams.split("&"))
			if (p.startsWith("contentType="))
				data.onSetContentType(p.substring("contentType=".length()));
		((XdsConsPluginAccess) session.getPluginAccess("XdsConsPlugin")).retrieveWadoImage(new EhrXdsIRetrReq(frame), new EhrXdsRetrieveListener() {
			public void loadImage(InputStream imageStream) throws Exception {
				imageStream.transferTo(data.getOutStream());
			}

			public void loadDocument(InputStream docStream) {
			}
		});
	}
}
