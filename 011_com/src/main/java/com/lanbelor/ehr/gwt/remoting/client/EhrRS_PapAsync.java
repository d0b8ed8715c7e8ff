/*
 * Asynchronous counterpart of EhrRS_Pap used by client code. Every consent call returns at once
 * and later delivers its EhrPapQRsp, EhrPapSubmitRsp or EhrPapPrintRsp to the callback's
 * onSuccess, or the failure to onFailure. Signatures must match EhrRS_Pap method for method.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapPrintRq;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapPrintRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapQRq;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapQRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapSubmitRq;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapSubmitRsp;

public interface EhrRS_PapAsync {
	
	public void queryConsent(EhrPapQRq consentRequest,  AsyncCallback<EhrPapQRsp> callback);
	
	public void submitConsent(EhrPapSubmitRq consentRequest,  AsyncCallback<EhrPapSubmitRsp> callback);
	
	public void printConsent(EhrPapPrintRq consentRequest,  AsyncCallback<EhrPapPrintRsp> callback);
}
