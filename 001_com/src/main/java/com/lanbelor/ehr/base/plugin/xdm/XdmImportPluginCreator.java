package com.lanbelor.ehr.base.plugin.xdm;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creator class for XdmImport plugin components.
 */
public class XdmImportPluginCreator extends EhrBasePluginCreator {

	/**
	 * Name constant for this plugin.
	 */
	public static final String	PLUGIN_NAME		= "XdmImportPlugin";

	/**
	 * Constructor
	 */
	public XdmImportPluginCreator() {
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
	 * @return XdmImportEhrBasePlugin - Plugin instance
	 */
	@Override
	protected XdmImportEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		// Each call builds a new plugin bound to the session passed in. The creator has no fields
		// beyond the name constant, so nothing carries over between sessions.
		return new XdmImportEhrBasePlugin(session);
	}
}
