/*
 * Callback form of EhrRS_Pdq.queryForPatients. It carries the same relative path as the
 * synchronous interface, and the EhrPatientRsp arrives through the callback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;

@RemoteServiceRelativePath("EhrRS_Pdq")
public interface EhrRS_PdqAsync {
	
	public void queryForPatients(EhrPatientRq queryRequest,  AsyncCallback<EhrPatientRsp> callback);
}
