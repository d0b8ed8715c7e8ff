package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Response-only handler: it takes no request or user object, so both are passed as null.
 */
public abstract class SHandlerExecRsp<A extends EhrResponseBase> extends SHandlerExecBase<A, EhrRequestBase, Object> {
    /**
     * Request handler - session request validation
     */
    protected SHandlerExecRsp(EhrBasePluginHandler<?> handler, String methodName) {
        super(new SExecPlanSessionRqValidation<>(handler, methodName));
    }

    /**
     * Based for linking into object derivations which may want to override and supply their own SExecPlanBase derivative.
     */
    protected SHandlerExecRsp(SExecPlanBase<A, EhrRequestBase, Object> execPlan) {
        super(execPlan);
    }


    /**
     * Use when inside the context of an elf and your handler will be responsible for setting the connection context value
     */
    public A execBase(Transaction t) throws EhrException {
        // Unchecked cast to A, matching what doRequest returns from exec.
        return (A) execInt(null, null, null, t);
    }

    /**
     * Use when NOT inside the context of an elf and a EhrBasePluginConnectionContext must be supplied
     */
    public A execBase(EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException {
        return (A) execInt(null, null, connectionContext, t);
    }

    @Override
    A doRequest(EhrRequestBase rq, Object usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        // The request and user object are always null here and are ignored.
        return exec(connectionContext, t);
    }

    protected abstract A exec(Transaction t) throws Exception;

    /**
     * By default the connection context is dropped and exec(Transaction) runs.
     */
    protected A exec(EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        return exec(t);
    }
}
