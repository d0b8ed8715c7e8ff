package com.lanbelor.ehr.base.plugin.xdsCons;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQArgsReq;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsQRsp;
import com.lanbelor.ehr.base.plugin.xdsCons.data.EhrXdsRetrReq;
import com.lanbelor.ehr.base.plugin.xdsCons.worker.EhrXdsRetrieveListener;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The XDS consumer: queries of the registry and retrieves from the repository.
 */
public interface XdsConsPluginAccess extends EhrBasePluginAccess {

	public EhrXdsQRsp queryPatientContent(EhrXdsQArgsReq rq) throws EhrException;

	public void retrieveDocument(EhrXdsRetrReq rq, EhrXdsRetrieveListener listener) throws EhrException;
}
