/*
 * Adds new XML text to the inherited name; ConfigurationHandler encodes it as UTF-8 and parses it
 * before storing, so text that does not parse is rejected.
 */
package com.lanbelor.ehr.base.plugin.configuration.request;

/**
 * A configuration and its new content (XML text).
 */
public class ConfigurationWriteRequest extends ConfigurationReadRequest {

	private static final long serialVersionUID = 1L;

	private String configuration;

	public ConfigurationWriteRequest() {
	}

	public ConfigurationWriteRequest(String configurationName, String configuration) {
		super(configurationName);
		this.configuration = configuration;
	}

	public String getConfiguration() {
		return configuration;
	}
}
