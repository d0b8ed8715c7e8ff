/*
 * Exposes the audit trail query to a session's other code: the plugin is built with a new
 * ATNAPluginCfg and the session, names itself by the creator's constant and forwards
 * queryTrailsOfPatient to the handler registered as ATNAQueryHandler.
 */
package com.lanbelor.ehr.base.plugin.atna;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.atna.data.ATPatRq;
import com.lanbelor.ehr.base.plugin.atna.handler.ATNAQueryHandler;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Per-session plugin that hands each call to the session's "ATNAQueryHandler".
 */
final class ATNAEhrBasePlugin extends EhrBasePlugin<ATNAPluginCfg> implements ATNAPluginAccess {

	ATNAEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new ATNAPluginCfg(), session);
	}

	@Override
	public String getPluginName() {
		return ATNAPluginCreator.PLUGIN_NAME;
	}

	@Override
	public ReportRsp queryTrailsOfPatient(ATPatRq rq) throws EhrException {
		// The handler is fetched by name on each call, and its executor runs with the request and
		// a null transaction; the cast throws if another type is registered under that name.
		return ((ATNAQueryHandler) getHandler(ATNAQueryHandler.HANDLER_NAME)).getQueryTrailsOfPatientExec().execBase(rq, null);
	}
}
