/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * the telecom address TEL (a URL such as tel:… or mailto:…, with its uses).
 */
package com.lanbelor.hl7v3.ws.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TEL implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;
	private final List<String> use = new ArrayList<String>();

	public TEL(String value, String use) {
		this.value = value;
		this.use.add(use);
	}

	public String getValue() { return value; }
	public List<String> getUse() { return use; }
}
