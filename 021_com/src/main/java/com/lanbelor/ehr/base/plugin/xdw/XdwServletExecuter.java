/*
 * Handles servlet requests sent to the XDW plugin. It accepts only requests whose "Act" parameter
 * equals XdwPluginAction, then records a fixed message.
 */
package com.lanbelor.ehr.base.plugin.xdw;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

public class XdwServletExecuter implements EhrBasePluginServletExecuter {

	public static final String ACTION = XdwPluginCreator.PLUGIN_NAME + "Action";
	
	/**
	 * A missing "Act" parameter also counts as a mismatch. The error is added to the transaction
	 * before the EhrException is thrown.
	 */
	@Override
	public void executeServletRequest(LoaderData ld, EhrSessionBase session, Transaction t) throws Exception {
		String action = ld.getParameter("Act");
		if(!ACTION.equals(action)){
			t.addError("XdwServletExecuter.executeServletRequest: found ACTION= " + action + "expected ACTION= " + ACTION);
			throw new EhrException(EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH");
		}
		
		_doSomeThingWithSomething(ld, session, t);		
	}



	/**
	 * Prints a fixed message to standard output and adds the same text to the transaction as info;
	 * it reads nothing from the request or the session.
	 */
	private void _doSomeThingWithSomething(LoaderData ld,
			EhrSessionBase session, Transaction t) throws EhrException {
		System.out.println("XdwServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else");
		t.addInfo("XdwServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else");
	}
}
