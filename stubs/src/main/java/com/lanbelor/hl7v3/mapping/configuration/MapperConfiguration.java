/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * the mapper settings: whether an academic degree is written as a prefix or suffix name part with qualifier AC, and which degrees are prefixes.
 */
package com.lanbelor.hl7v3.mapping.configuration;

import java.util.ArrayList;
import java.util.List;

public class MapperConfiguration {

	private boolean academicDegreeAsSuffixQualifierMappingEnabled;
	private final List<String> acDegreePrefixValues = new ArrayList<String>();

	public boolean isAcademicDegreeAsSuffixQualifierMappingEnabled() { return academicDegreeAsSuffixQualifierMappingEnabled; }
	public void setAcademicDegreeAsSuffixQualifierMappingEnabled(boolean enabled) { this.academicDegreeAsSuffixQualifierMappingEnabled = enabled; }

	/** degrees (e.g. "Dr.") written as a prefix when the suffix mapping is enabled */
	public List<String> getAcDegreePrefixValues() { return acDegreePrefixValues; }
}
