/*
 * Declares the synchronous RPC contract for storing and reading patients, documents and several
 * objects at once, along with a Util class that caches one generated asynchronous proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadDocumentResponse;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadMultiResponse;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadPatRsp;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadRequest;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStoreDocumentRequest;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStoreMultiRequest;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStorePatReq;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStoreResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Requests go to the servlet mapped at EhrRS_InterCom relative to the module base URL.
 */
@RemoteServiceRelativePath("EhrRS_InterCom")
public interface EhrRS_InterCom extends RemoteService {

	/**
	 * All three store calls return the same ICStoreResponse type, while each read call has its own
	 * response type.
	 */
	public ICStoreResponse storePat(ICStorePatReq rq) throws EhrException;

	/**
	 * The three read calls share ICReadRequest; which kind of data comes back depends on the
	 * method called.
	 */
	public ICReadPatRsp readPat(ICReadRequest rq) throws EhrException;
	
	public ICStoreResponse storeDocument(ICStoreDocumentRequest rq) throws EhrException;

	public ICReadDocumentResponse readDocument(ICReadRequest rq) throws EhrException;
	
	public ICStoreResponse storeMultiObjects(ICStoreMultiRequest rq) throws EhrException;

	public ICReadMultiResponse readMultiObjects(ICReadRequest rq) throws EhrException;

	/**
	 * Utility class for simplifying access to the service.
	 */
	public static class Util {
		private static EhrRS_InterComAsync instance;
		public static EhrRS_InterComAsync getInstance(){
			if (instance == null) {
				instance = (EhrRS_InterComAsync) GWT.create(EhrRS_InterCom.class);
			}
			return instance;
		}
	}


}
