package com.lanbelor.ehr.base.plugin.codes.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * A scheme set (value set) of a code system, its displays in the given language (null: the
 * default display).
 */
public class SchemeSetRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String codeSystem;

	private String schemeSet;

	private String language;

	public SchemeSetRq() {
	}

	public SchemeSetRq(String codeSystem, String schemeSet, String language) {
		this.codeSystem = codeSystem;
		this.schemeSet = schemeSet;
		this.language = language;
	}

	public String getCodeSystem() {
		return codeSystem;
	}

	public String getSchemeSet() {
		return schemeSet;
	}

	public String getLanguage() {
		return language;
	}

	@Override
	public String toString() {
		return toStringBaseRequest(getClass()).append("codeSystem: " + codeSystem + ", schemeSet: " + schemeSet + ", language: " + language + "\n").toString();
	}
}
