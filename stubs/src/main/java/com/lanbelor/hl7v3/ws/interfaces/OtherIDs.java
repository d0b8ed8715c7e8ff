/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * further IDs of a person, issued by another organisation.
 */
package com.lanbelor.hl7v3.ws.interfaces;

import com.lanbelor.hl7v3.ws.common.II;

import java.util.List;

public interface OtherIDs {

	List<II> getId();
}
