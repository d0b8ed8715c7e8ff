/*
 * Returns only the inherited name; ConfigurationHandler builds it only after the store write
 * returns without throwing.
 */
package com.lanbelor.ehr.base.plugin.configuration.response;

public class ConfigurationWriteResponse extends ConfigurationRemoveResponse {

	private static final long serialVersionUID = 1L;

	public ConfigurationWriteResponse() {
	}

	public ConfigurationWriteResponse(String configurationName) {
		super(configurationName);
	}
}
