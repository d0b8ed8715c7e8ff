package com.lanbelor.ehr.base.plugin.configuration.request;

/**
 * Names the configuration to remove; its template stays.
 */
public class ConfigurationRemoveRequest extends ConfigurationReadRequest {

	private static final long serialVersionUID = 1L;

	public ConfigurationRemoveRequest() {
	}

	public ConfigurationRemoveRequest(String configurationName) {
		super(configurationName);
	}
}
