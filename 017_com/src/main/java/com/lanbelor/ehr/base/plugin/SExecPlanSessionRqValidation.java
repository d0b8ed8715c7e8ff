/*
 * Adds request validation to the session plan: only after the parent's checks, transaction setup
 * and logging does the session validate the request, so a rejected request is logged under that
 * call's transaction.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.shared.transfer.base.TransferObjBase;
import com.melvitro.archive.log.transaction.Transaction;

public class SExecPlanSessionRqValidation<A extends EhrResponseBase, B extends TransferObjBase, C>  extends SExecPlanSessionNoRqValidation<A, B, C>
{
    public SExecPlanSessionRqValidation(final EhrBasePluginHandler<?> handler, final String methodName)
    {
        super(handler, methodName);
    }

    Transaction beforeRequest(B rq, C usrObj, final EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException
    {        
        t = super.beforeRequest(rq, usrObj, connectionContext, t);
        
        handler.getPlugin().getSession().validateRequest(false, rq, t);
        
        return t;
    }
}
