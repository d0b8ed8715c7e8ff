/*
 * Generic executor that runs one handler method through its plan and tracks it on the session.
 * execInt touches the session, records the running execution and runs beforeRequest then
 * doRequest. It then finishes in finally with afterRequest, a second touch and removal from the
 * tracker. Subclasses supply doRequest; the constructor registers each executor with the plan's
 * handler, so the plan and its handler must be non-null.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.tool.EhrBaseTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

public abstract class SHandlerExecBase<A, B, C>
{
    /**
     * by default every execution touches this session time stamp 
     */
    boolean touchSession = true;
    SExecPlanBase<A, B, C> execPlan = null;
    
    SHandlerExecBase(final SExecPlanBase<A, B, C> execPlan)
    {
        this.execPlan = execPlan;
        this.execPlan.handler.addExec(this);
    }
    
    A execInt(final B rq, final C usrObj, final EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException
    {
        final EhrSessionBase session = execPlan.handler.getSession();
        
        if(touchSession)
            session.touchSession();
        
        // The key is H_m for handler H and method m; it is added before the call and removed again
        // in finally.
        final String executionId = execPlan.handler.getHandlerName() + "_" + execPlan.methodName;
        session.getHandlerExecTracker().add(executionId);
        A rsp = null;
        
        try
        {
            t = execPlan.beforeRequest(rq, usrObj, connectionContext, t);
            rsp = execPlan.doRequest(this, rq, usrObj, connectionContext, t);
        }
        catch(final Exception e)
        {
            // Failures from either step are logged with the plan's description and converted
            // through ex2EhrEx with code PLUGIN_EXECUTE.
            if(t != null)
            {
                t.addError("SHandlerExecBase.execInt: '" +e.getMessage() +"' , execInfo :"  + execPlan.getLogStr(), e);
            }
            throw EhrBaseTool.ex2EhrEx(EhrExceptionCode.PLUGIN_EXECUTE, e);
        }
        finally
        {
            execPlan.afterRequest(rsp, rq, usrObj, connectionContext, t);
            
            if(touchSession)
                session.touchSession();

            session.getHandlerExecTracker().remove(executionId);
        }
        
        return rsp;
    }
    
    abstract A doRequest(final B rq, final C usrObj, final EhrBasePluginConnectionContext connectionContext, final Transaction t) throws Exception;
}
