/*
 * Carries the configuration name that every configuration request needs; the write and remove
 * requests extend this class, so ConfigurationHandler derives store names from all of them the
 * same way.
 */
package com.lanbelor.ehr.base.plugin.configuration.request;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Names a configuration of the application, e.g. "XdwPlugin".
 */
public class ConfigurationReadRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String configurationName;

	/**
	 * Leaves the name null.
	 */
	public ConfigurationReadRequest() {
	}

	public ConfigurationReadRequest(String configurationName) {
		this.configurationName = configurationName;
	}

	public String getConfigurationName() {
		return configurationName;
	}

	@Override
	public String toString() {
		// Adds the name after the base request's fields.
		return toStringBaseRequest(getClass()).append("configurationName: " + configurationName + "\n").toString();
	}
}
