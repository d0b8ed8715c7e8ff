package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Handler taking a request and a user object of type D and returning a response of type A.
 */
public abstract class SHandlerExecRspRqUsrObj <A extends EhrResponseBase, B extends EhrRequestBase, D> extends SHandlerExecBase<A, B, D> {
    /**
     * Request handler - session request validation
     */
    protected SHandlerExecRspRqUsrObj(EhrBasePluginHandler<?> handler, String methodName) {

        super(new SExecPlanSessionRqValidation<>(handler, methodName));
    }


    /**
     * Based for linking into object derivations which may want to override and supply their own SExecPlanBase derivative.
     */
    protected SHandlerExecRspRqUsrObj(SExecPlanBase<A, B, D> execPlan) {
        super(execPlan);
    }


    /**
     * Use when inside the context of an elf and your handler will be responsible for setting the connectionContext value
     */
    public A execBase(B rq, D usrObj, Transaction t) throws EhrException {
        // The connection context is null here, so the handler must set it; the unchecked cast to A
        // matches doRequest's return.
        return (A) super.execInt(rq, usrObj, null, t);
    }

    /**
     * Use when NOT inside the context of an elf and a EhrBasePluginConnectionContext must be supplied
     */
    public A execBase(B rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException {
        return (A) super.execInt(rq, usrObj, connectionContext, t);
    }

    @Override
    A doRequest(B rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        // All three caller values reach exec; nothing is dropped at this step.
        return exec(rq, usrObj, connectionContext, t);
    }

    protected abstract A exec(B rq, D usrObj, Transaction t) throws Exception;
    /**
     * By default the connection context is dropped and the three-argument exec runs.
     */
    protected A exec(B rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        return exec(rq, usrObj, t);
    }
}
