/*
 * Value object for one consent policy, filled only through its six-argument constructor because it
 * has no setters. The no-argument constructor leaves every field null.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A policy that the patient's consent acknowledges: its policy set id (the code), code system and
 * name, description and the time range it holds for.
 */
public class BppcPolicy implements Serializable {

	private static final long serialVersionUID = 1L;

	private String policySetId;

	private String codeSystem;

	private String codeSystemName;

	private String description;

	private Date effectiveDateFrom;

	private Date effectiveDateTo;

	public BppcPolicy() {
	}

	/**
	 * Stores the given Date references as they are, so a caller who changes one of those dates
	 * afterwards also changes this policy.
	 */
	public BppcPolicy(String policySetId, String codeSystem, String codeSystemName, String description, Date effectiveDateFrom,
			Date effectiveDateTo) {
		this.policySetId = policySetId;
		this.codeSystem = codeSystem;
		this.codeSystemName = codeSystemName;
		this.description = description;
		this.effectiveDateFrom = effectiveDateFrom;
		this.effectiveDateTo = effectiveDateTo;
	}

	public String getPolicySetId() {
		return policySetId;
	}

	public String getCodeSystem() {
		return codeSystem;
	}

	public String getCodeSystemName() {
		return codeSystemName;
	}

	public String getDescription() {
		return description;
	}

	public Date getEffectiveDateFrom() {
		return effectiveDateFrom;
	}

	public Date getEffectiveDateTo() {
		return effectiveDateTo;
	}

	@Override
	public String toString() {
		// Leaves out codeSystemName and description. For example, with policySetId P1, codeSystem
		// S and a null end date it prints "P1 (S) <start date> - null".
		return policySetId + " (" + codeSystem + ") " + effectiveDateFrom + " - " + effectiveDateTo;
	}
}
