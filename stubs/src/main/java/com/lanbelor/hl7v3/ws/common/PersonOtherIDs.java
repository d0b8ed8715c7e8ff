/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * further IDs of a person from one other organisation.
 */
package com.lanbelor.hl7v3.ws.common;

import com.lanbelor.hl7v3.ws.interfaces.OtherIDs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonOtherIDs implements OtherIDs, Serializable {

	private static final long serialVersionUID = 1L;

	private final List<II> id = new ArrayList<II>();

	public List<II> getId() { return id; }
}
