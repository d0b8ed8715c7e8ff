/*
 * Gives a session one object for three access interfaces: session properties, patient ID domains
 * and value sets. Each of the seven interface methods fetches the handler registered as
 * CodeServiceHandler, runs the matching executor with the request and a null transaction, and
 * returns that executor's response unchanged.
 */
package com.lanbelor.ehr.base.plugin.codes;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRq;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRsp;
import com.lanbelor.ehr.base.plugin.codes.handler.CodeServiceHandler;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Per-session plugin that routes each call to the matching executor of the session's
 * "CodeServiceHandler".
 */
final class CodeServiceEhrBasePlugin extends EhrBasePlugin<CodeServicePluginCfg> implements CodeServicePluginAccess,
		CodeSystemPluginAccess, ValueSetAccess {

	CodeServiceEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new CodeServicePluginCfg(), session);
	}

	@Override
	public String getPluginName() {
		return CodeServicePluginCreator.PLUGIN_NAME;
	}

	/**
	 * The handler is looked up by name on every call, not cached; a handler of another type under
	 * that name makes the cast throw ClassCastException.
	 */
	private CodeServiceHandler getCodeServiceHandler() throws EhrException {
		return (CodeServiceHandler) getHandler(CodeServiceHandler.HANDLER_NAME);
	}

	@Override
	public SessionPropRsp setSessionProperties(SessionPropRq rq) throws EhrException {
		// The executor stores each property, broadcasts the session's properties and then answers
		// with all of them.
		return getCodeServiceHandler().getSetSessionPropertiesExec().execBase(rq, null);
	}

	@Override
	public SessionPropRsp addSessionProperties(SessionPropRq rq) throws EhrException {
		// A key that is already stored fails; properties earlier in the same request have been
		// added by then, and no broadcast follows.
		return getCodeServiceHandler().getAddSessionPropertiesExec().execBase(rq, null);
	}

	@Override
	public SessionPropRsp removeSessionProperties(SessionPropRq rq) throws EhrException {
		// Only the key of each property in the request is used; its value is ignored.
		return getCodeServiceHandler().getRemoveSessionPropertiesExec().execBase(rq, null);
	}

	@Override
	public SessionPropRsp listSessionProperties(SessionPropRq rq) throws EhrException {
		// Only reads the holder; nothing is broadcast.
		return getCodeServiceHandler().getListSessionPropertiesExec().execBase(rq, null);
	}

	@Override
	public DomainsRsp getDomains(DomainsRq rq) throws EhrException {
		// An empty id list answers with every domain.
		return getCodeServiceHandler().getDomainsExec().execBase(rq, null);
	}

	@Override
	public SchemeSetRsp getSchemeSet(SchemeSetRq rq) throws EhrException {
		return getCodeServiceHandler().getSchemeSetExec().execBase(rq, null);
	}

	@Override
	public CodeSetRsp getCodeSet(CodeSetRq rq) throws EhrException {
		// Each requested code is looked up on its own, so the answer keeps the request's order.
		return getCodeServiceHandler().getCodeSetExec().execBase(rq, null);
	}
}
