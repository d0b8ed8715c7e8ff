package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.shared.transfer.base.TransferObjBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Handler taking only a user object, with no request and no response; the request is always null.
 */
public abstract class SHandlerExecUsrObj<D> extends SHandlerExecBase<EhrResponseBase, TransferObjBase, D> {
    /**
     * Request handler - session request validation
     */
    protected SHandlerExecUsrObj(EhrBasePluginHandler<?> handler, String methodName) {
        super(new SExecPlanSessionRqValidation<>(handler, methodName));
    }


    /**
     * Based for linking into object derivations which may want to override and supply their own SExecPlanBase derivative.
     */
    protected SHandlerExecUsrObj(SExecPlanBase<EhrResponseBase, TransferObjBase, D> execPlan) {
        super(execPlan);
    }


    /**
     * Use when inside the context of an elf and your handler will be responsible for setting the connectionContext value
     */
    public void execBase(D usrObj, Transaction t) throws EhrException {
        // The connection context is null here, so the handler has to supply it.
        super.execInt(null, usrObj, null, t);
    }

    /**
     * Use when NOT inside the context of an elf and a EhrBasePluginConnectionContext must be supplied
     */
    public void execBase(D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException {
        super.execInt(null, usrObj, connectionContext, t);
    }

    @Override
    EhrResponseBase doRequest(TransferObjBase rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        exec(usrObj, connectionContext, t);
        // This is a void handler, so the base always receives null.
        return null;
    }

    protected abstract void exec(D usrObj, Transaction t) throws Exception;

    /**
     * By default the connection context is dropped and the two-argument exec runs.
     */
    protected void exec(D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        exec(usrObj, t);
    }
}
