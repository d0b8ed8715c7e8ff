package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Handler taking a request and a caller-supplied user object of type D; it produces no response.
 */
public abstract class SHandlerExecRqUsrObj<B extends EhrRequestBase, D> extends SHandlerExecBase<EhrResponseBase, B, D> {
    /**
     * Request handler - session request validation
     */
    protected SHandlerExecRqUsrObj(EhrBasePluginHandler<?> handler, String methodName) {
        super(new SExecPlanSessionRqValidation<>(handler, methodName));
    }

    /**
     * Based for linking into object derivations which may want to override and supply their own SExecPlanBase derivative.
     */
    protected SHandlerExecRqUsrObj(SExecPlanBase<EhrResponseBase, B, D> execPlan) {
        super(execPlan);
    }


    /**
     * Use when inside the context of an elf and your handler will be responsible for setting the connection context value
     */
    public void execBase(B rq, D usrObj, Transaction t) throws EhrException {
        // The connection context is null here, so the handler has to supply it.
        super.execInt(rq, usrObj, null, t);
    }

    /**
     * Use when NOT inside the context of an elf and a EhrBasePluginConnectionContext must be supplied
     */
    public void execBase(B rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException {
        super.execInt(rq, usrObj, connectionContext, t);
    }

    @Override
    EhrResponseBase doRequest(B rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        exec(rq, usrObj, connectionContext, t);
        // This is a void handler, so the base always receives null.
        return null;
    }

    protected abstract void exec(B rq, D usrObj, Transaction t) throws Exception;

    /**
     * Override to use the connection context; by default it is dropped and the three-argument exec
     * runs.
     */
    protected void exec(B rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        exec(rq, usrObj, t);
    }
}
