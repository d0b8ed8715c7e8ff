/*
 * Stand-in for the maker's HL7 v3 clients (com.lanbelor.hl7v3, not served by any registry):
 * the PDQ v3 patient demographics consumer: its query parameters.
 */
package com.lanbelor.hl7v3.clients;

import java.util.ArrayList;
import java.util.List;

public class PdqV3Consumer extends PatientQueryParameters {

	/** an alternative (second) name to search for */
	public static class AlternativeName {
		final String family, given, suffix, prefix;
		final List<String> use;

		AlternativeName(String family, String given, String suffix, String prefix, List<String> use) {
			this.family = family;
			this.given = given;
			this.suffix = suffix;
			this.prefix = prefix;
			this.use = use;
		}
	}

	private String mothersNameFamily;
	private String mothersNameGiven;
	private String mothersNamePrefix;
	private String mothersNameSuffix;
	private List<String> nameUse;
	private final List<AlternativeName> alternativeNames = new ArrayList<AlternativeName>();
	private String telecom;
	private String duplicateQueryStartDate;
	private String duplicateQueryEndDate;

	public void setMothersNameFamily(String mothersNameFamily) { this.mothersNameFamily = mothersNameFamily; }
	public void setMothersNameGiven(String mothersNameGiven) { this.mothersNameGiven = mothersNameGiven; }
	public void setMothersNamePrefix(String mothersNamePrefix) { this.mothersNamePrefix = mothersNamePrefix; }
	public void setMothersNameSuffix(String mothersNameSuffix) { this.mothersNameSuffix = mothersNameSuffix; }
	public void setNameUse(List<String> nameUse) { this.nameUse = nameUse; }
	public void setTelecom(String telecom) { this.telecom = telecom; }
	/** HL7 TS; with the end date, the creation period of potential duplicates */
	public void setDuplicateQueryStartDate(String duplicateQueryStartDate) { this.duplicateQueryStartDate = duplicateQueryStartDate; }
	public void setDuplicateQueryEndDate(String duplicateQueryEndDate) { this.duplicateQueryEndDate = duplicateQueryEndDate; }

	/** added only when at least one of the name fields is set */
	public void addAlternativeName(String family, String given, String suffix, String prefix, List<String> use) {
		if (family != null || given != null || suffix != null || prefix != null) {
			alternativeNames.add(new AlternativeName(family, given, suffix, prefix, use));
		}
	}
}
