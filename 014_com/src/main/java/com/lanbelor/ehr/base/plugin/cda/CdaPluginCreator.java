package com.lanbelor.ehr.base.plugin.cda;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creates the CdaPlugin of a session: CDA and BPPC consent documents, their XDS metadata, and their
 * retrieval through the XDS consumer.
 */
public class CdaPluginCreator extends EhrBasePluginCreator {

	public static final String PLUGIN_NAME = "CdaPlugin";

	@Override
	protected CdaEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		return new CdaEhrBasePlugin(session);
	}
}
