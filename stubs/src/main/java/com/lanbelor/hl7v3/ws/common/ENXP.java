/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * a name part ENXP (text and qualifiers).
 */
package com.lanbelor.hl7v3.ws.common;

import com.lanbelor.hl7v3.ws.interfaces.EntityNamePart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ENXP implements EntityNamePart, Serializable {

	private static final long serialVersionUID = 1L;

	private String value;
	private final List<String> qualifier = new ArrayList<String>();

	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
	public List<String> getQualifier() { return qualifier; }
}
