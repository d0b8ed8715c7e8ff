/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * a person name as flat fields: family, first given, further given names as middle name,
 * prefix, suffix, academic degree (the parts with qualifier AC: prefixes, and suffixes too when
 * the suffix mapping is enabled) and uses; several parts of one kind are joined with spaces.
 */
package com.lanbelor.hl7v3.mapping.v3v2.segments;

import com.lanbelor.hl7v3.ws.common.EN;
import com.lanbelor.hl7v3.ws.common.ENXP;
import com.lanbelor.hl7v3.ws.common.EnFamily;
import com.lanbelor.hl7v3.ws.common.EnGiven;
import com.lanbelor.hl7v3.ws.common.EnPrefix;
import com.lanbelor.hl7v3.ws.common.EnSuffix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class NameEntity {

	private String family;
	private String given;
	private String middleName;
	private String prefix;
	private String suffix;
	private String academicDegree;
	private List<String> use;

	/** null for a null name */
	public static NameEntity convert(EN name, boolean academicDegreeAsSuffixQualifier, List<String> acDegreePrefixValues) {
		if (name == null) {
			return null;
		}
		NameEntity ne = new NameEntity();
		ne.use = new ArrayList<String>(name.getUse());
		for (Serializable o : name.getContent()) {
			Object part = o instanceof JAXBElement ? ((JAXBElement<?>) o).getValue() : null;
			if (!(part instanceof ENXP)) continue;
			ENXP p = (ENXP) part;
			boolean degree = p.getQualifier().contains("AC") && (p instanceof EnPrefix || (p instanceof EnSuffix && academicDegreeAsSuffixQualifier));
			if (degree) ne.academicDegree = add(ne.academicDegree, p.getValue());
			else if (p instanceof EnFamily) ne.family = add(ne.family, p.getValue());
			else if (p instanceof EnGiven && ne.given == null) ne.given = p.getValue();
			else if (p instanceof EnGiven) ne.middleName = add(ne.middleName, p.getValue());
			else if (p instanceof EnPrefix) ne.prefix = add(ne.prefix, p.getValue());
			else if (p instanceof EnSuffix) ne.suffix = add(ne.suffix, p.getValue());
		}
		return ne;
	}

	private static String add(String joined, String value) {
		return joined == null ? value : joined + " " + value;
	}

	public String getFamily() { return family; }
	public String getGiven() { return given; }
	public String getMiddleName() { return middleName; }
	public String getPrefix() { return prefix; }
	public String getSuffix() { return suffix; }
	public String getAcademicDegree() { return academicDegree; }
	public List<String> getUse() { return use; }
}
