/*
 * Declares a GWT RPC service for value sets, with one call returning scheme sets and one returning
 * code sets, and both failing with EhrException. Util makes the EhrRS_ValueSetAsync proxy on the
 * first request and returns that cached instance afterwards, so callers that go through Util share
 * one proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_ValueSet")
public interface EhrRS_ValueSet extends RemoteService 
{
	
	// GET SchemeList
	public SchemeSetRsp getSchemeSet(SchemeSetRq request) throws EhrException;

    // GET CodeList
    public CodeSetRsp getCodeSet(CodeSetRq request) throws EhrException;
    
    public static class Util
    {
	    private static EhrRS_ValueSetAsync instance;
	    public static EhrRS_ValueSetAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		instance = (EhrRS_ValueSetAsync) GWT.create(EhrRS_ValueSet.class);
	        }
	        return instance;
	    }
    }
}
