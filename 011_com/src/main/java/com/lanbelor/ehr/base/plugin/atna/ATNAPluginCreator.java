package com.lanbelor.ehr.base.plugin.atna;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creates the ATNAPlugin of a session: the audit trail of a patient from the audit record
 * repository, as a report.
 */
public class ATNAPluginCreator extends EhrBasePluginCreator {

	public static final String PLUGIN_NAME = "ATNAPlugin";

	@Override
	protected ATNAEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		return new ATNAEhrBasePlugin(session);
	}
}
