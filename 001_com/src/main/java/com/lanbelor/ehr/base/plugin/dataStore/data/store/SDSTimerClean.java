package com.lanbelor.ehr.base.plugin.dataStore.data.store;

/**
 * How long (seconds) kept data may stay before it is cleaned.
 */
public class SDSTimerClean {

	private final int seconds;

	public SDSTimerClean(int seconds) {
		this.seconds = seconds;
	}

	public int getSeconds() { return seconds; }
}
