/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the postal address AD: mixed content of address part elements (city, postalCode, …, validTime) and its uses.
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AD implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Serializable> content = new ArrayList<Serializable>();
	private final List<String> use = new ArrayList<String>();

	/** text and JAXBElement address parts, in document order */
	public List<Serializable> getContent() { return content; }
	public List<String> getUse() { return use; }
}
