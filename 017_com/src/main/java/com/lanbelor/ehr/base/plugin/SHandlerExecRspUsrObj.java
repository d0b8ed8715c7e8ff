package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.shared.transfer.base.TransferObjBase;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Handler taking only a user object and returning A; the request slot is TransferObjBase and
 * always null.
 */
public abstract class SHandlerExecRspUsrObj<A extends EhrResponseBase, D> extends SHandlerExecBase<A, TransferObjBase, D> {
    /**
     * Request handler - session request validation
     */
    protected SHandlerExecRspUsrObj(EhrBasePluginHandler<?> handler, String methodName) {
        super(new SExecPlanSessionRqValidation<>(handler, methodName));
    }

    /**
     * Based for linking into object derivations which may want to override and supply their own SExecPlanBase derivative.
     */
    protected SHandlerExecRspUsrObj(SExecPlanBase<A, TransferObjBase, D> execPlan) {
        super(execPlan);
    }


    /**
     * Use when inside the context of an elf and your handler will be responsible for setting the connectionContext value
     */
    public A execBase(D usrObj, Transaction t) throws EhrException {
        // There is no request and no connection context; the unchecked cast to A matches
        // doRequest's return.
        return (A) super.execInt(null, usrObj, null, t);
    }

    /**
     * Use when NOT inside the context of an elf and a EhrBasePluginConnectionContext must be supplied
     */
    public A execBase(D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws EhrException {
        return (A) super.execInt(null, usrObj, connectionContext, t);
    }

    @Override
    A doRequest(TransferObjBase rq, D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        // The request argument is always null here and is not passed on.
        return exec(usrObj, connectionContext, t);
    }

    protected abstract A exec(D usrObj, Transaction t) throws Exception;
    /**
     * By default the connection context is dropped and the two-argument exec runs.
     */
    protected A exec(D usrObj, EhrBasePluginConnectionContext connectionContext, Transaction t) throws Exception {
        return exec(usrObj, t);
    }
}
