package com.lanbelor.ehr.base.plugin.xdsSrc;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creator class for XdsSrc plugin components.
 *
 */
public class XdsSrcPluginCreator extends EhrBasePluginCreator {

	/**
	 * Name constant for this plugin.
	 */
	public static final String	PLUGIN_NAME = "XdsSrcPlugin";

	/**
	 * Constructor
	 */
	public XdsSrcPluginCreator() {
		// Nothing to do here
	}

	/**********************************************************************************************
	 * initCOB - Init hook of the plugin creator; nothing to initialize here.
	 */
	public void initCOB() {
	}

	/**********************************************************************************************
	 * createPlugin - Factory method to create the plugin instance.
	 *
	 * @return XdsSrcEhrBasePlugin Plugin instance
	 */
	@Override
	protected XdsSrcEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		// Each call builds a new plugin bound to the session passed in. The creator has no fields
		// beyond the name constant, so nothing carries over between sessions.
		return new XdsSrcEhrBasePlugin(session);
	}
}
