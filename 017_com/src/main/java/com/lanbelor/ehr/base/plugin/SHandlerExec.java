/*
 * Fixes the executor's types to EhrResponseBase, TransferObjBase and Object for handler operations
 * that take no request and return nothing: execBase runs the plan with a null request and user
 * object, and doRequest calls exec and returns null. The default plan validates requests; another
 * plan can be passed in instead.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.shared.transfer.base.TransferObjBase;
import com.melvitro.archive.log.transaction.Transaction;

public abstract class SHandlerExec extends SHandlerExecBase<EhrResponseBase, TransferObjBase, Object>
{
    protected SHandlerExec(final EhrBasePluginHandler<?> handler, final String methodName)
    {
        super(new SExecPlanSessionRqValidation<EhrResponseBase, TransferObjBase, Object>(handler, methodName));
    }
    
    protected SHandlerExec(final SExecPlanBase<EhrResponseBase, TransferObjBase, Object> execPlan)
    {
        super(execPlan);
    }

    public void execBase(Transaction t) throws EhrException
    {
        execInt(null, null, null, t);
    }
    
    public void execBase(final EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException
    {
        execInt(null, null, connectionContext, t);
    }
    
    EhrResponseBase doRequest(TransferObjBase rq, Object usrObj, final EhrBasePluginConnectionContext connectionContext, final Transaction t) throws Exception
    {
        exec(connectionContext, t);
        return null;
    }

    protected abstract void exec(Transaction t) throws Exception;
    
    /**
     * By default the connection context is dropped and exec(t) runs; subclasses override this to
     * use the context.
     */
    protected void exec(final EhrBasePluginConnectionContext connectionContext, final Transaction t) throws Exception
    {
        exec(t);
    }
}
