/*
 * Handles servlet requests routed to the plugin: executeServletRequest reads the "Act" parameter
 * and proceeds only when it equals ACTION, otherwise it records an error on the transaction and
 * throws. The accepted path writes one fixed message to standard output and to the transaction's
 * info log.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

public class CMedToolboxServletExecuter implements EhrBasePluginServletExecuter
{
	public static final String ACTION = "CMedToolboxAction";

	public CMedToolboxServletExecuter()
	{
	}

	// This method is intended for any HTML Servlet access to our plugin 
	public void executeServletRequest( LoaderData ld, EhrSessionBase eSessB, Transaction t )
	throws Exception {
		String sActionRq = ld.getParameter( "Act" );

		// Calling equals on the constant means that if getParameter yields null, the request falls
		// into the error branch instead of throwing NullPointerException.
		if ( ACTION.equals( sActionRq ) == true ) {
			_doSomeThingWithSomething( ld, eSessB, t );
		}
		else {
			String sMsg = "CMedToolboxServletExecuter.executeServletRequest: found ACTION= " + sActionRq 
				+ "expected ACTION= " + ACTION;
			// The detailed mismatch text goes only to the transaction log; the thrown exception
			// carries just the code and a short key.
			t.addError( sMsg );
			throw new EhrException( EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH" );
		}
	}
	
	private void _doSomeThingWithSomething( LoaderData lData, EhrSessionBase eSessB, Transaction t )
	throws EhrException {
		System.out.println( "CMedToolboxServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else" );
		t.addInfo( "CMedToolboxServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else" );
	}	
}
