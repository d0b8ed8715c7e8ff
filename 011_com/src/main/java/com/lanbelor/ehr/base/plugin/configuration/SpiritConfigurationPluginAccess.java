package com.lanbelor.ehr.base.plugin.configuration;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationReadRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationRemoveRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationWriteRequest;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationReadResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationRemoveResponse;
import com.lanbelor.ehr.base.plugin.configuration.response.ConfigurationWriteResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The configurations of the application by their name (instance "&lt;application&gt;_&lt;name&gt;",
 * template "EHR2_&lt;name&gt;_TEMPLATE"), as XML text.
 */
public interface SpiritConfigurationPluginAccess extends EhrBasePluginAccess {

	public ConfigurationWriteResponse writeConfiguration(ConfigurationWriteRequest rq) throws EhrException;

	/** the stored configuration (or its template before it was ever written) */
	public ConfigurationReadResponse readConfiguration(ConfigurationReadRequest rq) throws EhrException;

	public ConfigurationRemoveResponse removeConfiguration(ConfigurationRemoveRequest rq) throws EhrException;

	/** the configuration as the portal shows it to the session's user: with the values of the user's organisation and of the user laid over it */
	public ConfigurationReadResponse readPortalConfiguration(ConfigurationReadRequest rq) throws EhrException;
}
