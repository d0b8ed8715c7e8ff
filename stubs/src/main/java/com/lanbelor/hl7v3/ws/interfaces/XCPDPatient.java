/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * a patient found through XCPD, with the home community that answered.
 */
package com.lanbelor.hl7v3.ws.interfaces;

public interface XCPDPatient {

	String getHomeCommunityID();

	Patient getPatient();
}
