/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * one part of a person name.
 */
package com.lanbelor.hl7v3.ws.interfaces;

import java.util.List;

public interface EntityNamePart {

	String getValue();

	List<String> getQualifier();
}
