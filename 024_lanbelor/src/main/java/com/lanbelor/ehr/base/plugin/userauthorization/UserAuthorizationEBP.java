/*
 * Exposes the user authorization operations as a session plugin that hands its work to a handler
 * looked up by name. Construction binds the plugin to its configuration descriptor and registers a
 * servlet executer on the session. Each operation fetches the handler afresh, takes the matching
 * executor from it and returns what its execBase produces for the request, connection context and
 * log object.
 */
package com.lanbelor.ehr.base.plugin.userauthorization;

import com.lanbelor.codesystem.access.COBCfg;
import com.lanbelor.codesystem.access.COBCfgValueBase;
import com.lanbelor.codesystem.model.COBIteratorFilterClass;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRsp;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRsp;
import com.lanbelor.ehr.base.plugin.userauthorization.handler.UserAuthorizationHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.susi.EhrBaseService;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.translog.soap.STLSoap;

final class UserAuthorizationEBP extends EhrBasePlugin<UserAuthorizationEBPCfg> implements UserAuthorizationEBPAccess {
    /**
     * One descriptor is shared by every instance and filtered to the UserAuthorizationEBPCfg
     * class. The base constructor receives it, so the plugin reads its settings through it.
     */
    private static final COBCfg<UserAuthorizationEBPCfg> ebpCobCfg = new COBCfg<UserAuthorizationEBPCfg>(new COBIteratorFilterClass(UserAuthorizationEBPCfg.class), EhrBaseService.class, COBCfgValueBase.COBCfgValueResolver.COB_ONLY, UserAuthorizationEBPCfg.class, null, false, "UserAuthorizationEBPCfg");

    UserAuthorizationEBP(EhrSessionBase session) throws Exception {
        super(session, ebpCobCfg);
        // This key must equal the Act value that the executer accepts. Otherwise every servlet
        // request to this plugin ends in an action mismatch.
        session.addServletExecuter("UserAuthorizationAction", new UserAuthorizationEBPServletExecuter());
    }

    public String getPluginName() {
        return "UserAuthorizationEBP";
    }

    private UserAuthorizationHandler getUserAuthorizationHandler() throws EhrException {
        // The cast throws ClassCastException if this name is bound to a different handler type.
        return (UserAuthorizationHandler)getHandler("UserAuthorizationHandler");
    }

    public UserAuthorizationHasUserAccessRsp hasUserAccess(UserAuthorizationHasUserAccessRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {
        return getUserAuthorizationHandler().getHasUserAccessExec().execBase(rq, connectionContext, t);
    }

    public UserAuthorizationRequestAuthorizationRsp requestAuthorization(UserAuthorizationRequestAuthorizationRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException {
        return getUserAuthorizationHandler().getRequestAuthorizationExec().execBase(rq, connectionContext, t);
    }
}
