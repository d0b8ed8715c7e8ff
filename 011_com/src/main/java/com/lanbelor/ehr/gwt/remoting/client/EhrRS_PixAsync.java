/*
 * Callback form of queryPatientIds, in which the EhrPatIdRsp or the failure reaches the supplied
 * AsyncCallback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;

public interface EhrRS_PixAsync {
	
	public void queryPatientIds(EhrPatIdReq patientIds, AsyncCallback<EhrPatIdRsp> callback);
}
