package com.lanbelor.ehr.base.plugin.xdsSrc.handler;

import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.dataStore.DataStorePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSFsBehavior;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSMemBehavior;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadRequest;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsCertificateUploadResponse;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.license.values.Component;
import com.melvitro.archive.log.transaction.Transaction;

/******************************************************************************************
 * DENEncryptHandler - Handler for encryption certificate uploads.
 *
 */
public class DENEncryptHandler extends EhrBasePluginHandler<XdsSrcPluginCfg> {
	public static final String	HANDLER_NAME	= "DENEncryptHandler";

	protected String getHandlerName() { return HANDLER_NAME; }
	protected Component getLicenseProfile() { return Component.DEN; }

	
	/**********************************************************************************************
	 * uploadEncryptCertificate - Store an encryption certificate upload in the DataStore
	 * and return its DataStore ID.
	 * 
	 * @param rq - XdsCertificateUploadRequest with the certificate
	 */
    public XdsCertificateUploadResponse uploadEncryptCertificate(XdsCertificateUploadRequest rq)
            throws EhrException {
        // Goes through the handler wrapper instead of calling the private method directly, so the
        // work runs with a Transaction.
        return uploadEncryptCertificate.execBase(rq, null);
    }

    /**
     * Field initialised per handler instance. The string must match the name this wrapper is
     * registered under, and it is separate from the Java method name.
     */
    private SHandlerExecRspRq<XdsCertificateUploadResponse, XdsCertificateUploadRequest> uploadEncryptCertificate = new SHandlerExecRspRq<XdsCertificateUploadResponse, XdsCertificateUploadRequest>(
    		this, "uploadEncryptCertificate") {
        @Override
        protected XdsCertificateUploadResponse exec(XdsCertificateUploadRequest rq,
                Transaction t) throws Exception {
            // Qualified so the call reaches the handler's two-argument method and not a member of
            // the anonymous wrapper.
            return DENEncryptHandler.this.uploadEncryptCertificate(rq, t);
        }
    };

    /**
     * Only reached through the wrapper above, which supplies the Transaction.
     */
    private XdsCertificateUploadResponse uploadEncryptCertificate(XdsCertificateUploadRequest request, Transaction t)
            throws Exception {
    	return storeCertificateUpload(request, t);
    }
    
    /**********************************************************************************************
     * storeCertificateUpload - Store the CertificateUploadRequest in the
     * DataStorePlugin. Return DataStore identifier.
     * 
     * @param request - XdsCertificateUploadRequest
     */
    private XdsCertificateUploadResponse storeCertificateUpload(XdsCertificateUploadRequest request, Transaction t) throws EhrException {
		// The whole request, as rendered by its toString, is written into the transaction info.
		t.addInfo("DENEncryptHandler.storeCertificateUpload:\n" + request);
		
		// Get the accessor for the data store
		DataStorePluginAccess dataStore = (DataStorePluginAccess) getSession().getPluginAccess("DataStorePlugin");

		// Wrap the upload request as a data store item
		CertificateUploadStoreObj storeObj = new CertificateUploadStoreObj(request, null);

		// Build the required file store behavior
		SDSMemBehavior behav = new SDSFsBehavior(new int[] { 2, 1 }, 1);

		// Build the store request
		SDSStoreRq storeRq = new SDSStoreRq(dataStore.getSessionArea(), storeObj, behav, null);
		// The object is stored in the data store's session area, and the response carries the
		// identifier assigned by the store.
		SDSStoreRsp storeRsp = dataStore.storeData(storeRq, t);
		String dsID = storeRsp.getStoreID();

		// Only the store ID goes back to the caller, not the certificate. Later steps must look
		// the certificate up again by this ID.
		XdsCertificateUploadResponse uploadResponse = new XdsCertificateUploadResponse(dsID);
		return uploadResponse;
    }
}
