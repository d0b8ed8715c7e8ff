package com.lanbelor.ehr.base.plugin.xdsCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Public interface to access the XDS consumer plugin ("XdsConsPlugin"): registry stored queries
 * and document retrieval.
 */
public interface XdsConsPluginAccess extends EhrBasePluginAccess {

	/** the patient content (documents) that the query arguments of the request find */
	public EhrXdsQRsp queryPatientContent(EhrXdsQArgsReq rq) throws EhrException;

	/** retrieves the document of the request and hands its bytes to the listener */
	public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException;
}
