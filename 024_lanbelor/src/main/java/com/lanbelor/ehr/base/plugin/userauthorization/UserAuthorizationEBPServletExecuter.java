/*
 * Handles servlet requests for the user authorization plugin. Both entry points end in the
 * four-argument overload. That overload accepts only requests whose Act parameter equals
 * UserAuthorizationAction, and for anything else it logs an error and throws. A matching request
 * goes to a private step that writes one message to standard output and to the log.
 */
package com.lanbelor.ehr.base.plugin.userauthorization;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

public class UserAuthorizationEBPServletExecuter implements EhrBasePluginServletExecuter {
    /** class name of this servlet executer */
    protected static final String SERVLET_EXECUTER_NAME = "UserAuthorizationEBPServletExecuter";

    /** Action name handled by this servlet executer */
    public static final String ACTION = "UserAuthorizationAction";

    public void executeServletRequest(LoaderData loaderData, EhrSessionBase session, Transaction t) throws Exception {
        // This overload passes a null connection context, so code on this path must not depend on
        // one.
        this.executeServletRequest(loaderData, session, null, t);
    }

    public void executeServletRequest(LoaderData loaderData, EhrSessionBase session, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws Exception {
        String action = loaderData.getParameter("Act");
        // The constant sits on the left of the comparison, so a null action lands in the error
        // branch instead of throwing NullPointerException.
        if (!"UserAuthorizationAction".equals(action)) {
            t.error("UserAuthorizationEBPServletExecuter.executeServletRequest: found ACTION= " + action + "expected ACTION= UserAuthorizationAction");
            // The error line has already recorded the action that was found. The exception then
            // carries the plugin servlet executer code with ACTION_MISSMATCH as its detail.
            throw new EhrException(EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH");
        }

        _doSomeThingWithSomething(loaderData, session, connectionContext, t);
    }

    /**
     * Logs a placeholder message for the action.
     *
     * @param loaderData
     * @param session
     * @param connectionContext
     * @param t
     * @throws EhrException
     */
    private void _doSomeThingWithSomething(LoaderData loaderData, EhrSessionBase session, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {
        System.out.println("UserAuthorizationEBPServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else");
        t.info("UserAuthorizationEBPServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else");
    }
}
