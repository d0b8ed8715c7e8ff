/*
 * Declares a GWT RPC consent service with three calls: query, submit and print. Each takes its own
 * request type and returns the paired response or throws EhrException. Client code goes through
 * Util.getInstance(), which creates the EhrRS_PapAsync proxy on first use and returns that same
 * proxy on every later call.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapPrintRq;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapPrintRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapQRq;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapQRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapSubmitRq;
import com.lanbelor.ehr.base.plugin.pap.data.EhrPapSubmitRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The server-side servlet must be mapped under this path, relative to the module base URL.
 */
@RemoteServiceRelativePath("EhrRS_Pap")
public interface EhrRS_Pap extends RemoteService
{
	public EhrPapQRsp queryConsent(EhrPapQRq consentRequest) throws EhrException;
	
	public EhrPapSubmitRsp submitConsent(EhrPapSubmitRq consentRequest) throws EhrException;
	
	public EhrPapPrintRsp printConsent(EhrPapPrintRq consentRequest) throws EhrException;
	
    public static class Util
    {
	    private static EhrRS_PapAsync instance;
	    
	    public static EhrRS_PapAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		instance = (EhrRS_PapAsync) GWT.create(EhrRS_Pap.class);
	        }
	        return instance;
	    }
    }
}
