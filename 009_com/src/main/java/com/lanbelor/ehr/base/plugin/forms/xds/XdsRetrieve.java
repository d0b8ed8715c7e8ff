/*
 * Fetches one XDS document's bytes through the session's XDS consumer plugin, handing it a request
 * and a listener that copies the document stream into memory.
 */
package com.lanbelor.ehr.base.plugin.forms.xds;

import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.transfer.base.PoTType;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Holt ein XDS-Dokument ueber das XDS-Consumer-Plugin; der Listener liest dessen Bytes.
 */
public class XdsRetrieve
{
	public byte[] retrieveDocument(EhrSessionBase objEhrSession, DocumentClientDto objDocument) throws Exception
	{
		XdsConsPluginAccess xdsPlugAccess = (XdsConsPluginAccess) objEhrSession.getPluginAccess("XdsConsPlugin");
		final ByteArrayOutputStream objDocumentBytes = new ByteArrayOutputStream();
		// One-element array so the anonymous listener can hand an exception back out; the listener
		// cannot assign a local variable of this method.
		final Exception[] objError = new Exception[1];

		EhrXdsRetrieveListener objListener = new EhrXdsRetrieveListener() {
			public void loadDocument(InputStream docStream) {
				try {
					docStream.transferTo(objDocumentBytes);
				} catch (Exception e) {
					objError[0] = e;
				}
			}

			// Image streams are ignored; only the document stream is kept.
			public void loadImage(InputStream imageStream) {
			}
		};

		EhrXdsRetrReq rq = new EhrXdsRetrReq(objDocument);
		rq.setPurposeOfTransaction(new PurposeOfTransaction(PoTType.LoadDocument));
		xdsPlugAccess.retrieveDocument(rq, objListener);
		// A copy failure inside the listener is rethrown here, once retrieveDocument has returned;
		// a document with no bytes gives null rather than an empty array.
		if (objError[0] != null) throw objError[0];
		return objDocumentBytes.size() > 0 ? objDocumentBytes.toByteArray() : null;
	}
}
