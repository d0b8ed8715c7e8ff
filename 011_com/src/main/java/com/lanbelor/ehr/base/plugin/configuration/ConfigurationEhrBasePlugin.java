/*
 * Gives a session the configuration calls of SpiritConfigurationPluginAccess: write, read, remove
 * and a portal read. Each fetches the handler registered as ConfigurationHandler, runs its
 * matching executor with the request and a null transaction, and returns that executor's response
 * unchanged.
 */
package com.lanbelor.ehr.base.plugin.configuration;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.configuration.handler.ConfigurationHandler;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationReadRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationRemoveRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationWriteRequest;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationReadResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationRemoveResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationWriteResponse;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Per-session plugin that routes each call to the matching executor of the session's
 * "ConfigurationHandler".
 */
final class ConfigurationEhrBasePlugin extends EhrBasePlugin<ConfigurationPluginCfg> implements SpiritConfigurationPluginAccess {

	ConfigurationEhrBasePlugin(EhrSessionBase session) throws Exception {
		super(new ConfigurationPluginCfg(), session);
	}

	@Override
	public String getPluginName() {
		return ConfigurationPluginCreator.PLUGIN_NAME;
	}

	/**
	 * The handler is looked up by name on every call; a handler of another type under that name
	 * makes the cast throw ClassCastException.
	 */
	private ConfigurationHandler getConfigurationHandler() throws EhrException {
		return (ConfigurationHandler) getHandler(ConfigurationHandler.HANDLER_NAME);
	}

	@Override
	public ConfigurationWriteResponse writeConfiguration(ConfigurationWriteRequest rq) throws EhrException {
		return getConfigurationHandler().getWriteConfigurationExec().execBase(rq, null);
	}

	@Override
	public ConfigurationReadResponse readConfiguration(ConfigurationReadRequest rq) throws EhrException {
		return getConfigurationHandler().getReadConfigurationExec().execBase(rq, null);
	}

	@Override
	public ConfigurationRemoveResponse removeConfiguration(ConfigurationRemoveRequest rq) throws EhrException {
		return getConfigurationHandler().getRemoveConfigurationExec().execBase(rq, null);
	}

	/**
	 * Takes the same request and response types as readConfiguration but runs the handler's
	 * separate portal executor, so any difference between the two reads lies in that executor.
	 */
	@Override
	public ConfigurationReadResponse readPortalConfiguration(ConfigurationReadRequest rq) throws EhrException {
		return getConfigurationHandler().getReadPortalConfigurationExec().execBase(rq, null);
	}
}
