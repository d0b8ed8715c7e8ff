/*
 * Handles servlet requests for the DsubManagementGwtModuleAction action, which the plugin's
 * constructor registers with the session. The four-argument executeServletRequest checks the "Act"
 * parameter against ACTION. On a mismatch it logs an error to the trace and throws an
 * EhrException. Otherwise it passes control to a private method that writes a fixed message to
 * standard output and to the trace.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * ServletExecuter for plugin DsubManagementGwtModuleEBP.
 */
public class DsubManagementGwtModuleEBPServletExecuter implements EhrBasePluginServletExecuter
{

	protected static final String SERVLET_EXECUTER_NAME = "DsubManagementGwtModuleEBPServletExecuter";
	
	public static final String ACTION = "DsubManagementGwtModuleAction";
	
	
	public void executeServletRequest(LoaderData loaderData, EhrSessionBase session, Transaction t) throws Exception
	{
	    // Delegates with a null connection context, and the Transaction serves as the trace.
	    executeServletRequest(loaderData, session, null, t);
	}
	
    public void executeServletRequest
	(LoaderData loaderData, EhrSessionBase session, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws Exception
	{
        String action = loaderData.getParameter("Act");
        // ACTION is the receiver of equals, so an absent "Act" parameter that yields null gives
        // the mismatch error.
        if(!ACTION.equals(action))
		{
            t.error(SERVLET_EXECUTER_NAME+".executeServletRequest: found ACTION= "+action+"expected ACTION= "+ACTION);
            throw new EhrException(EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH");
        }
        
		// This is reached only when the action matched. The connection context may be null when
		// the call comes through the three-argument overload.
		_doSomeThingWithSomething(loaderData, session, connectionContext, t);
	}
	
    /**
     * some exemplary method
     */ 
    private void _doSomeThingWithSomething(
		LoaderData loaderData, EhrSessionBase session, 
		EhrBasePluginConnectionContext connectionContext, STLSoap t)
		throws EhrException
	{
      System.out.println(SERVLET_EXECUTER_NAME+"._doSomeThingWithSomething: have done something with something -> now having something else");
      t.info(SERVLET_EXECUTER_NAME+"._doSomeThingWithSomething: have done something with something -> now having something else");
    }
    
}
