/*
 * Stand-in for the maker's HL7 v3 clients (com.lanbelor.hl7v3, not served by any registry):
 * the XCPD initiating gateway: its cross-community patient discovery query parameters.
 */
package com.lanbelor.hl7v3.clients;

public class XCPDInitiatingGateway extends PatientQueryParameters {
}
