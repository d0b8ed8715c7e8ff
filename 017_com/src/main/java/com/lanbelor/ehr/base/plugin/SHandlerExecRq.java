package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Request-only handler: there is no response, and the user object is always null.
 */
public abstract class SHandlerExecRq <B extends EhrRequestBase> extends SHandlerExecBase<EhrResponseBase, B, Object> {
    /**
     * Request handler - session request validation
     */
    protected SHandlerExecRq(EhrBasePluginHandler<?> handler, String methodName, boolean touchSession) {
        super(new SExecPlanSessionRqValidation<>(handler, methodName));
        // Only this constructor sets touchSession; the other constructors keep the base class
        // value.
        this.touchSession = touchSession;
    }

    /**
     * Request handler - session request validation
     */
    protected SHandlerExecRq(EhrBasePluginHandler<?> handler, String methodName) {
        super(new SExecPlanSessionRqValidation<>(handler, methodName));
    }

    /**
     * Based for linking into object derivations which may want to override and supply their own SExecPlanBase derivative.
     */
    protected SHandlerExecRq(SExecPlanBase<EhrResponseBase, B, Object> execPlan)
            throws EhrException {
        super(execPlan);
    }

    /**
     * Use when inside the context of an elf and your handler will be responsible for setting the connectioncontext value
     */
    public void execBase(B rq, Transaction t) throws EhrException {
        // The connection context is null here, so the handler has to supply it.
        execInt(rq, null, null, t);
    }

    /**
     * Use when NOT inside the context of an elf and a EhrBasePluginConnectionContext must be supplied
     */
    public void execBase(B rq, EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException {
        execInt(rq, null, connectionContext, t);
    }

    @Override
    EhrResponseBase doRequest(B rq, Object usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        exec(rq, connectionContext, t);
        // This is a void handler, so the base always receives null.
        return null;
    }

    protected abstract void exec(B rq, Transaction t) throws Exception;
    /**
     * By default the connection context is dropped and the two-argument exec runs.
     */
    protected void exec(B rq, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        exec(rq, t);
    }
}
