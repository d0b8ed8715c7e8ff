package com.lanbelor.ehr.base.plugin.xdm;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creator of the XDM export plugin ("XdmExportPlugin"): one plugin for each session.
 */
public class XdmExportPluginCreator extends EhrBasePluginCreator {

	public static final String PLUGIN_NAME = "XdmExportPlugin";

	@Override
	protected XdmExportEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		return new XdmExportEhrBasePlugin(session);
	}
}
