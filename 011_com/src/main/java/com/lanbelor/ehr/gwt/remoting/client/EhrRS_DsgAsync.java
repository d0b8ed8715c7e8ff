/*
 * Callback-based counterpart of EhrRS_Dsg used by browser code. Each call returns immediately and
 * passes the synchronous method's result to onSuccess or its EhrException to onFailure.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSignReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;

/**
 * The async counterpart of <code>EhrRS_Dsg</code>.
 */
public interface EhrRS_DsgAsync {

	/**
	 * See {@link EhrRS_Dsg#sign(XdsSrcSignReq)}
	 * 
	 * @param req
	 * @param callback
	 */
	public void sign(XdsSrcSignReq req, AsyncCallback<XdsSrcSubmitRsp> callback);

	/**
	 * Uses the same request type as EhrRS_Dsg.verifySignatureIntegrity, and the callback type must
	 * equal that method's return type.
	 */
	public void verifySignatureIntegrity(EhrXdsSignatureIntegrityVerificationReq req, AsyncCallback<EhrXdsSignatureIntegrityVerificationRsp> callback);

	/**
	 * Pairs with verifySignatureUnmodified by name and parameters; renaming either side breaks the
	 * generated proxy.
	 */
	public void verifySignatureUnmodified(EhrXdsSignatureUnmodifiedVerificationReq req, AsyncCallback<EhrXdsSignatureUnmodifiedVerificationRsp> callback);

}
