/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the telecom addresses of a person, by kind.
 */
package com.lanbelor.hl7v3.ws.interfaces;

public interface Telecom {

	String getHomePhone();

	String getHomeEmail();

	String getBusinessPhone();

	String getBusinessEmail();
}
