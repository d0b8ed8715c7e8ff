/*
 * Adds the configuration text to the name-only response; toString is inherited, so logged
 * responses show the name but not the text.
 */
package com.lanbelor.ehr.base.plugin.configuration.response;

/**
 * A configuration and its content (XML text).
 */
public class ConfigurationReadResponse extends ConfigurationRemoveResponse {

	private static final long serialVersionUID = 1L;

	private String configuration;

	public ConfigurationReadResponse() {
	}

	/**
	 * The text is whatever _xml produced from the stored or merged configuration.
	 */
	public ConfigurationReadResponse(String configurationName, String configuration) {
		super(configurationName);
		this.configuration = configuration;
	}

	public String getConfiguration() {
		return configuration;
	}
}
