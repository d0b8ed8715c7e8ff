/*
 * Plan for session-bound handler calls without request validation: beforeRequest checks handler,
 * plugin, license and session, opens the call's transaction and logs session and connection
 * details. doRequest simply delegates to the executor, and afterRequest stamps the response and
 * stops the transaction. The FINEST dumps of request, response and session properties are skipped
 * for the handler named AffinityDomainHandler.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.shared.transfer.base.TransferObjBase;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.logging.Level;

public class SExecPlanSessionNoRqValidation<A extends EhrResponseBase, B extends TransferObjBase, C> extends SExecPlanBase<A, B, C>
{
    public SExecPlanSessionNoRqValidation(final EhrBasePluginHandler<?> handler, final String methodName)
    {
        super(handler, methodName);
    }

    Transaction beforeRequest(B rq, C usrObj, final EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException
    {        
        // The checks run before any transaction is opened, so a failure here leaves the executor
        // holding the caller's transaction argument unchanged.
        checkHandlerAndPluginNotNull();
        checkLicense();
        checkSessionNotNull();
        t = getTransactionForCall(t);      

        t.addInfo("EhrSessionId: " +handler.getPlugin().getSession().getSessionId());
        logConnectionContext(connectionContext, t);

        if(t.shouldLog(Level.FINE))
            t.addFine("SExecPlanSessionNoRqValidation.beforeRequest: start execute " +getLogStr());
         
        if(t.shouldLog(Level.FINEST) && !handler.getHandlerName().equals("AffinityDomainHandler"))
        {  
            t.addFinest("SExecPlanSessionNoRqValidation.beforeRequest: EhrRequestBase= " +rq);
        }

        if(t.shouldLog(Level.FINEST) && !handler.getHandlerName().equals("AffinityDomainHandler"))
            t.addFinest("SExecPlanSessionNoRqValidation.beforeRequest: SessionProperties= " +handler.getPropHolder().toString());

        return t;
    }
    
    A doRequest(final SHandlerExecBase<A, B, C> execBase, final B rq, final C usrObj, final EhrBasePluginConnectionContext connectionContext, final Transaction t) throws Exception
    {
        final A rsp = execBase.doRequest(rq, usrObj, connectionContext, t);
        return rsp;
    }

    void afterRequest(final A rsp, final B rq, final C usrObj, final EhrBasePluginConnectionContext connectionContext, final Transaction t) throws EhrException
    {
        // A null transaction here means beforeRequest failed and the caller passed none; no
        // response can exist then, so a non-null one is treated as an error.
        if(t == null)
        {
            if(rsp != null)
                throw new EhrException(EhrExceptionCode.PLUGIN_EXECUTE, "found NULL transaction but RSP NOT NULL");
            
            return;
        }

        try
        {
            // Copies the transaction timer and the session id, as state ID, onto the response;
            // executors returning null, such as SHandlerExec, skip this.
            if(rsp != null)
            {
                rsp.setTransactionTimer(t.getTimer());
                String sessId = handler.getPlugin().getSession().getSessionId(); 
                rsp.setStateID(sessId);      
            }
            
            if(t.shouldLog(Level.FINEST) && !handler.getHandlerName().equals("AffinityDomainHandler"))
            {           
                t.addFinest("SExecPlanSessionNoRqValidation.afterRequest: EhrResponseBase= " +rsp);
            }
        }
        finally 
        {
            if(t.shouldLog(Level.FINE))
                t.addFine("SExecPlanSessionNoRqValidation.afterRequest: finished execute " +getLogStr());

            if(t.shouldLog(Level.FINEST) && !handler.getHandlerName().equals("AffinityDomainHandler"))
            {
                if(handler.getPropHolder() != null)
                        t.addFinest("SExecPlanSessionNoRqValidation.afterRequest: SessionProperties= " +handler.getPropHolder().toString());
                    else
                        t.addFinest("SExecPlanSessionNoRqValidation.afterRequest: SessionPropHolder == NULL");
            }
            
            // Inside finally, so the transaction is stopped even when stamping the response fails.
            t.stop();
        }
    }
}
