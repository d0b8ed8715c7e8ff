package com.lanbelor.ehr.base.plugin.xdsCons.worker;

import java.io.InputStream;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * Session servlet executer "loadDoc" (LoaderServlet?Act=loadDoc&amp;..., the loader URI a query gives each
 * document): retrieves the document the parameters name (docUri, repUid, homeComId, uniqueId, mimeType,
 * selfXca, xdsPatId, usedXdsCons) through the XDS consumer and writes it to the answer.
 */
public class LoadDocServletExecuter implements EhrBasePluginServletExecuter {

	public static final String ACTION = "loadDoc";

	public void executeServletRequest(final LoaderData data, EhrSessionBase session, Transaction t) throws EhrException {
		DocumentClientDto doc = new DocumentClientDto();
		doc.setUri(param(data, "docUri"));
		doc.setRepositoryUniqueId(param(data, "repUid"));
		doc.setHomeCommunityId(param(data, "homeComId"));
		doc.setUniqueId(param(data, "uniqueId"));
		doc.setMimeType(param(data, "mimeType"));
		doc.setSelfXca(Boolean.valueOf(param(data, "selfXca")));
		doc.setPatientId(param(data, "xdsPatId"));
		doc.setUsedXdsCons(param(data, "usedXdsCons"));
		if (doc.getMimeType() != null)
			data.onSetContentType(doc.getMimeType());
		((XdsConsPluginAccess) session.getPluginAccess("XdsConsPlugin")).retrieveDocument(new EhrXdsRetrReq(doc), new EhrXdsRetrieveListener() {
			public void loadImage(InputStream imageStream) {
			}

			public void loadDocument(InputStream docStream) throws Exception {
				docStream.transferTo(data.getOutStream());
			}
		});
	}

	/** the parameter, null for none or "null" */
	static String param(LoaderData data, String name) {
		String v = data.getParameter(name);
		return v == null || v.equals("null") ? null : v;
	}
}
