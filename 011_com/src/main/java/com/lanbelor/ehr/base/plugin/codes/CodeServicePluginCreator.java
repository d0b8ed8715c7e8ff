package com.lanbelor.ehr.base.plugin.codes;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creates the CodeServicePlugin of a session: its session properties, the domains of the code maps
 * and the value sets of the code systems.
 */
public class CodeServicePluginCreator extends EhrBasePluginCreator {

	public static final String PLUGIN_NAME = "CodeServicePlugin";

	@Override
	protected CodeServiceEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		return new CodeServiceEhrBasePlugin(session);
	}
}
