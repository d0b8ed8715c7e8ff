/*
 * Base of the write and read responses, so every configuration response returns a name;
 * ConfigurationHandler fills it with the request's getConfigurationName() unchanged.
 */
package com.lanbelor.ehr.base.plugin.configuration.response;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The configuration that was written or removed.
 */
public class ConfigurationRemoveResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private String configurationName;

	public ConfigurationRemoveResponse() {
	}

	public ConfigurationRemoveResponse(String configurationName) {
		this.configurationName = configurationName;
	}

	public String getConfigurationName() {
		return configurationName;
	}

	@Override
	public String toString() {
		// Subclasses inherit this, so their extra fields do not appear.
		return toStringBaseResponse(getClass()).append("configurationName: " + configurationName + "\n").toString();
	}
}
