/*
 * Declares the synchronous RPC contract for signing a document and for checking a signature's
 * integrity and whether the signed content is unmodified, with a nested helper that hands out the
 * matching asynchronous proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureIntegrityVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsSignatureUnmodifiedVerificationRsp;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSignReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSubmitRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Calls go to the servlet mapped at this path relative to the GWT module base URL.
 */
@RemoteServiceRelativePath("EhrRS_Dsg")
public interface EhrRS_Dsg extends RemoteService  {

	/**
	 * Signs a document. 
	 * 
	 * @param req
	 * @return
	 * @throws EhrException 
	 */
	public XdsSrcSubmitRsp sign(XdsSrcSignReq req) throws EhrException;

	public EhrXdsSignatureIntegrityVerificationRsp verifySignatureIntegrity(EhrXdsSignatureIntegrityVerificationReq req) throws EhrException;

	public EhrXdsSignatureUnmodifiedVerificationRsp verifySignatureUnmodified(EhrXdsSignatureUnmodifiedVerificationReq req) throws EhrException;

	/**
	 * Utility class for simplifying access to the service.
	 */
	public static class Util {
		/**
		 * Shared, lazily created proxy; null until the first getInstance call.
		 */
		private static EhrRS_DsgAsync instance;
		public static EhrRS_DsgAsync getInstance(){
			if (instance == null) {
				// GWT.create builds the generated RPC proxy, which implements EhrRS_DsgAsync, so
				// the cast holds.
				instance = (EhrRS_DsgAsync) GWT.create(EhrRS_Dsg.class);
			}
			return instance;
		}
	}

}
