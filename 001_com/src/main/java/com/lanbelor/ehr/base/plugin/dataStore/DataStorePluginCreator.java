/*
 * Creates each session's data store plugin and finds it again: getSDSPluginAccess asks the session
 * for the plugin named PLUGIN_NAME and casts it to DataStorePluginAccess.
 */
package com.lanbelor.ehr.base.plugin.dataStore;

import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creator class for the data store plugin.
 */
public class DataStorePluginCreator extends EhrBasePluginCreator {

	/**
	 * The same string that DataStoreEhrBasePlugin.getPluginName returns.
	 */
	public static final String PLUGIN_NAME = "DataStorePlugin";

	/** the data store plugin of the session */
	public static DataStorePluginAccess getSDSPluginAccess(EhrSessionBase session) throws EhrException {
		return (DataStorePluginAccess) session.getPluginAccess(PLUGIN_NAME);
	}

	@Override
	protected DataStoreEhrBasePlugin createPlugin(EhrSessionBase session) throws EhrException, Exception {
		return new DataStoreEhrBasePlugin(session);
	}
}
