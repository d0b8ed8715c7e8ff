package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Handler that takes a request and returns a response of type A; the user object is always null.
 */
public abstract class SHandlerExecRspRq <A extends EhrResponseBase, B extends EhrRequestBase> extends SHandlerExecBase<A, B, Object> {
    /**
     * Request handler - session request validation
     */
    protected SHandlerExecRspRq(EhrBasePluginHandler<?> handler, String methodName) {
        super(new SExecPlanSessionRqValidation<>(handler, methodName));

    }

    /**
     * Based for linking into object derivations which may want to override and supply their own SExecPlanBase derivative.
     */
    protected SHandlerExecRspRq(SExecPlanBase<A, B, Object> execPlan) {
        super(execPlan);
    }


    /**
     * Use when inside the context of an elf and your handler will be responsible for setting the connection context value
     */
    public A execBase(B rq, Transaction t) throws EhrException {
        // The connection context is null here; the unchecked cast to A matches what doRequest
        // returns from exec.
        return (A) super.execInt(rq, null, null, t);
    }

    /**
     * Use when NOT inside the context of an elf and a EhrBasePluginConnectionContext must be supplied
     */
    public A execBase(B rq, EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException {
        return (A) super.execInt(rq, null, connectionContext, t);
    }

    /**
     * The call of the newer plugins, which hand on their trace: a Transaction is used as the call's
     * transaction, any other trace (or none) lets the execution plan open its own.
     */
    public A execBase(B rq, STLSoap t) throws EhrException {
        return execBase(rq, t instanceof Transaction ? (Transaction) t : null);
    }

    public A execBase(B rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {
        return execBase(rq, connectionContext, t instanceof Transaction ? (Transaction) t : null);
    }

    @Override
    A doRequest(B rq, Object usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        // The user object is ignored; only the request and the context reach exec.
        return exec(rq, connectionContext, t);
    }

    protected abstract A exec(B rq, Transaction t) throws Exception;
    /**
     * By default the connection context is dropped and the two-argument exec runs.
     */
    protected A exec(B rq, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        return exec(rq, t);
    }
}
