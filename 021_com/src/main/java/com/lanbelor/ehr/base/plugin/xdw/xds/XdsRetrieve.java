/*
 * Fetches a workflow document through the session's XdsConsPlugin access and parses the returned
 * stream into a DOM Document. An anonymous listener receives the stream and stores the parsed
 * result in an instance field. The method then returns whatever that field holds once
 * retrieveDocument has returned.
 */
package com.lanbelor.ehr.base.plugin.xdw.xds;

import com.lanbelor.ehr.base.plugin.xdsCons.XdsConsPluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.transfer.base.PoTType;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.xml.creation.XmlCreator;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

import java.io.InputStream;

import org.w3c.dom.Document;

public class XdsRetrieve
{
	private Document xmlWorkflowDocument = null;
	
	public Document retrieveWorkflowDocument(EhrSessionBase objEhrSession, DocumentClientDto objDocument) throws Exception
	{
		XdsConsPluginAccess xdsPlugAccess = (XdsConsPluginAccess) objEhrSession.getPluginAccess("XdsConsPlugin");
		
		// Handling type 2 is rejected before any request is built or sent.
		if(objDocument.getDocHandlingType() == 2)
			throw new Exception("XDSI is a not handled type for XDW documents.");
		
		EhrXdsRetrieveListener objXdsRetrieveListener = new EhrXdsRetrieveListener() {
			
			@Override
			public void loadImage(InputStream imageStream) {
			}
			
			@Override
			public void loadDocument(InputStream docStream) {
				try {
					xmlWorkflowDocument = XmlCreator.createDocument(docStream);
				} catch (Exception e) {
					// A parse failure leaves the field null, so the caller receives null instead
					// of an exception.
					xmlWorkflowDocument = null;
					e.printStackTrace();
				}
			}
		};
		
		EhrXdsRetrReq rq = new EhrXdsRetrReq(objDocument);
		rq.setPurposeOfTransaction(new PurposeOfTransaction(PoTType.LoadDocument_XDW));
		xdsPlugAccess.retrieveDocument(rq, objXdsRetrieveListener);
		return xmlWorkflowDocument;
	}
}
