package com.lanbelor.ehr.base.plugin.codes.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The codes asked for of a scheme set of a code system.
 */
public class CodeSetRq extends SchemeSetRq {

	private static final long serialVersionUID = 1L;

	private List<String> codes = new ArrayList<String>();

	public CodeSetRq() {
	}

	public CodeSetRq(String codeSystem, String schemeSet, String language, List<String> codes) {
		super(codeSystem, schemeSet, language);
		this.codes = codes;
	}

	public List<String> getCodes() {
		return codes;
	}

	@Override
	public String toString() {
		return super.toString() + "codes: " + codes + "\n";
	}
}
