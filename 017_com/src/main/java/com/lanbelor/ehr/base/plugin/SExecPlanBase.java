/*
 * Abstract three-step plan for running one handler method: beforeRequest prepares and returns the
 * transaction to use, doRequest does the work through the handler's executor, and afterRequest
 * finishes the call. Subclasses build those steps from the shared helpers here: license and null
 * checks, choosing a root or child transaction, a log description and connection logging. The
 * handler and method name are set at construction and are read by the executor as well.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.shared.exception.EhrApplicationException;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

abstract class SExecPlanBase<A, B, C>
{
    EhrBasePluginHandler<?> handler = null;
    String methodName = null;

    SExecPlanBase(final EhrBasePluginHandler<?> handler, final String methodName)
    {
        this.handler = handler;
        this.methodName = methodName;
    }

    abstract Transaction beforeRequest(final B rq, final C usrObj, final EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException;
    abstract A doRequest(final SHandlerExecBase<A, B, C> execBase, final B rq, final C usrObj, final EhrBasePluginConnectionContext connectionContext, final Transaction t) throws Exception;
    abstract void afterRequest(final A rsp, final B rq, final C usrObj, final EhrBasePluginConnectionContext connectionContext, final Transaction t) throws EhrException;

    /**
     * Dereferences the handler, so it must follow checkHandlerAndPluginNotNull.
     */
    void checkLicense() throws EhrApplicationException
    {
        EhrApplication.getInstance().checkProfileLicense(handler.getLicenseProfile(), handler.getHandlerName());
    }

    void checkHandlerAndPluginNotNull() throws EhrException
    {
        if(handler ==null)
            throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "HANDLER_IS_NULL for " +this.getClass().getName());
        
        if(handler.getPlugin() ==null)
           throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "PLUGIN_IS_NULL for " +this.getClass().getName());
    }
    
    /**
     * Assumes handler and plugin have already been checked for null.
     */
    void checkSessionNotNull() throws EhrException
    {
        if(handler.getPlugin().getSession() ==null)
            throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "SESSION_IS_NULL for " +this.getClass().getName());
    }
    
    /**
     * Without a caller transaction opens a new root transaction named after the method; otherwise
     * nests a child under the caller's, labelled e.g. "search on H on P" for method search,
     * handler H and plugin P. Handler and plugin must be non-null here.
     */
    Transaction getTransactionForCall(Transaction t)
    {
        Transaction myt = null;

        if(t ==null)
        {
            final Action action = new Action(methodName);
            final String s = handler.getHandlerName() + " on " + handler.getPlugin().getPluginName();
            myt = new Transaction(action, s, EhrApplication.getInstance().getApplicationName(), "SExecPlanBase.executeIntern: " +methodName);
        }
        else
        {
            myt = t.addChild(methodName + " on " + handler.getHandlerName() + " on " + handler.getPlugin().getPluginName());
        }
        return myt;
    }
    
    /**
     * Unlike the other helpers it tolerates a null handler or plugin, so it can describe a call in
     * error messages even after the null checks failed.
     */
    String getLogStr()
    {
        if(handler != null && handler.getPlugin() != null)
            return "method= " +methodName +", handler= " +handler.getHandlerName() +", plugin= " +handler.getPlugin().getPluginName() +", app= " +EhrApplication.getInstance().getApplicationName();
        if(handler != null)
            return "method= " +methodName +", handler= " +handler.getHandlerName() +", plugin= !!PluginIsNull!!, app= " +EhrApplication.getInstance().getApplicationName();
        return "method= " +methodName +", handler= !!HandlerIsNull!!, plugin= !!PluginIsNull!!, app= " +EhrApplication.getInstance().getApplicationName();
    }
    
    /**
     * t must be non-null; the SOAP request is logged only for webservice calls.
     */
    protected void logConnectionContext(final EhrBasePluginConnectionContext connectionContext, Transaction t)
    {
        if(connectionContext != null)
        {
            t.addInfo("HttpSessionId: " +connectionContext.getSessionId());
            t.addInfo("UserAgent: " +connectionContext.getUserAgent());
            t.addInfo("Webservice: " +connectionContext.isWebservice());
            if(connectionContext.isWebservice())
                t.addInfo("SOAP-Request: " +connectionContext.getSoapRequest());
        }
        else
        {
            t.addInfo("No ConnectionContext to log available");
        }
    }
}
