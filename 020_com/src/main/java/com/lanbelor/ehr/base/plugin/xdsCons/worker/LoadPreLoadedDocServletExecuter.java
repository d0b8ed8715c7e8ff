/*
 * Answers a loader request from an object kept in the DataStorePlugin's session area under the
 * dataStoreId parameter. It reads the object by that id, takes the content type from the kept
 * response when there is one, and then writes the stored bytes to the response in one call.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.worker;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.handler.PreRetrieveStoreObj;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Session servlet executer "loadPreLoadedDoc" (LoaderServlet?Act=loadPreLoadedDoc&amp;dataStoreId=..., the loader
 * URI of a pre-retrieved or decrypted document): writes the document kept in the DataStorePlugin under that id to
 * the answer, with its MIME type.
 */
public class LoadPreLoadedDocServletExecuter implements EhrBasePluginServletExecuter {

	public static final String ACTION = "loadPreLoadedDoc";

	public void executeServletRequest(LoaderData data, EhrSessionBase session, Transaction t) throws Exception {
		DataStorePluginAccess dataStore = (DataStorePluginAccess) session.getPluginAccess("DataStorePlugin");
		String id = LoadDocServletExecuter.param(data, "dataStoreId");
		SDSReadRsp kept = dataStore.readData(new SDSReadRq(dataStore.getSessionArea(), id));
		// A null read result ends the request with a LOADER_SERVLET error that names the id, which
		// may itself be null.
		if (kept == null)
			throw new EhrException(EhrExceptionCode.LOADER_SERVLET, "no document kept under dataStoreId " + id);
		// The cast expects a PreRetrieveStoreObj; any other kept type fails with
		// ClassCastException before anything is written.
		PreRetrieveStoreObj doc = (PreRetrieveStoreObj) kept.getStoreObj();
		// When the kept response has no MIME type, no content type is set here.
		if (doc.getRsp().getMimeType() != null)
			data.onSetContentType(doc.getRsp().getMimeType());
		data.getOutStream().write(doc.getDocBytes());
	}
}
