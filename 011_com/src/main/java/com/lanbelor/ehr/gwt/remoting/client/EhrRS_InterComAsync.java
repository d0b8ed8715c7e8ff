/*
 * Callback-based counterpart of EhrRS_InterCom, reached through EhrRS_InterCom.Util.getInstance().
 * Each call returns immediately and later hands the synchronous method's result or EhrException to
 * the callback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadDocumentResponse;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadMultiResponse;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadPatRsp;
import com.lanbelor.ehr.base.plugin.interCom.data.ICReadRequest;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStoreDocumentRequest;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStoreMultiRequest;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStorePatReq;
import com.lanbelor.ehr.base.plugin.interCom.data.ICStoreResponse;

/**
 * The async counterpart of <code>EhrRS_InterCom</code>.
 */
public interface EhrRS_InterComAsync {

	/**
	 * Callback type parameters must equal the synchronous return types, for example
	 * ICStoreResponse for storePat.
	 */
	public void storePat(ICStorePatReq rq, AsyncCallback<ICStoreResponse> callback);

	public void readPat(ICReadRequest rq, AsyncCallback<ICReadPatRsp> callback);

	public void storeDocument(ICStoreDocumentRequest rq, AsyncCallback<ICStoreResponse> callback);

	/**
	 * Pairs with readDocument; both sides must keep the same parameter list for the generated
	 * proxy.
	 */
	public void readDocument(ICReadRequest rq, AsyncCallback<ICReadDocumentResponse> callback);

	public void storeMultiObjects(ICStoreMultiRequest rq, AsyncCallback<ICStoreResponse> callback);

	/**
	 * readMultiObjects reuses ICReadRequest but delivers an ICReadMultiResponse.
	 */
	public void readMultiObjects(ICReadRequest rq, AsyncCallback<ICReadMultiResponse> callback);

}
