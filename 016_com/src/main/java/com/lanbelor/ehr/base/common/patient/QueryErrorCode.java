/*
 * Code and display name are fixed by the two-argument constructor or left null by the empty one;
 * nothing reads them back except toString, e.g. "queryErrorCode= E1 (Unknown)".
 */
package com.lanbelor.ehr.base.common.patient;

import java.io.Serializable;

/**
 * Serializable holder for the coded reason of a query error.
 */
public class QueryErrorCode implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code = null;
	private String displayName = null;

	public QueryErrorCode() {
	}

	public QueryErrorCode(String code, String displayName) {
		this.code = code;
		this.displayName = displayName;
	}

	public String toString() {
		return "queryErrorCode= " + code + " (" + displayName + ")";
	}
}
