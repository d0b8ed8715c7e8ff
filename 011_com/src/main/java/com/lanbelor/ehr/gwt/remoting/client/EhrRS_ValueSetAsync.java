/*
 * Callback form of EhrRS_ValueSet. getSchemeSet and getCodeSet return nothing and hand the
 * SchemeSetRsp or CodeSetRsp, or the failure, to the callback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRsp;

public interface EhrRS_ValueSetAsync 
{
	// SchemeList
	public void getSchemeSet(SchemeSetRq request, AsyncCallback<SchemeSetRsp> callback);
	
	// CodeList
    public void getCodeSet(CodeSetRq request, AsyncCallback<CodeSetRsp> callback);
}
