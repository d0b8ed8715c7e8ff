/*
 * Stand-in for the maker's HL7 device configuration (com.lanbelor.configuration, an LDAP store in
 * production): host, port, application and facility of an HL7 v2 receiver.
 */
package com.lanbelor.configuration.hl7.dataobjects;

public class HL7Device {

	private final String host;
	private final int port;
	private final String appName;
	private final String facility;

	public HL7Device(String host, int port, String appName, String facility) {
		this.host = host;
		this.port = port;
		this.appName = appName;
		this.facility = facility;
	}

	public String getHost() { return host; }
	public int getPort() { return port; }
	public String getAppName() { return appName; }
	public String getFacility() { return facility; }
}
