/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * builds a person name from flat name fields. An academic degree becomes a prefix with
 * qualifier AC, or a suffix with qualifier AC when the suffix mapping is enabled and the degree is
 * not one of the prefix values; further given names follow the first given name.
 */
package com.lanbelor.hl7v3.datatype.creators;

import com.lanbelor.hl7v3.ws.common.EN;
import com.lanbelor.hl7v3.ws.common.ENXP;
import com.lanbelor.hl7v3.ws.common.IVLTS;
import com.lanbelor.hl7v3.ws.common.ObjectFactory;
import com.lanbelor.hl7v3.ws.common.EnFamily;
import com.lanbelor.hl7v3.ws.common.EnGiven;
import com.lanbelor.hl7v3.ws.common.EnPrefix;
import com.lanbelor.hl7v3.ws.common.EnSuffix;

import java.util.List;

public class NameCreator {

	private static final ObjectFactory OF = new ObjectFactory();

	public static <T extends EN> T createName(String family, String given, String middle, String suffix, String prefix, String academicDegree,
			List<String> use, IVLTS validTime, boolean academicDegreeAsSuffixQualifier, List<String> acDegreePrefixValues, Class<T> type) throws Exception {
		T name = type.getDeclaredConstructor().newInstance();
		boolean degreeAsSuffix = academicDegree != null && academicDegreeAsSuffixQualifier
				&& (acDegreePrefixValues == null || !acDegreePrefixValues.contains(academicDegree));
		if (prefix != null) name.getContent().add(OF.createENPrefix(part(new EnPrefix(), prefix)));
		if (academicDegree != null && !degreeAsSuffix) name.getContent().add(OF.createENPrefix(degree(new EnPrefix(), academicDegree)));
		if (given != null) name.getContent().add(OF.createENGiven(part(new EnGiven(), given)));
		if (middle != null) name.getContent().add(OF.createENGiven(part(new EnGiven(), middle)));
		if (family != null) name.getContent().add(OF.createENFamily(part(new EnFamily(), family)));
		if (suffix != null) name.getContent().add(OF.createENSuffix(part(new EnSuffix(), suffix)));
		if (degreeAsSuffix) name.getContent().add(OF.createENSuffix(degree(new EnSuffix(), academicDegree)));
		if (use != null) name.getUse().addAll(use);
		if (validTime != null) name.getContent().add(OF.createENValidTime(validTime));
		return name;
	}

	private static <P extends ENXP> P part(P part, String value) {
		part.setValue(value);
		return part;
	}

	private static <P extends ENXP> P degree(P part, String value) {
		part.setValue(value);
		part.getQualifier().add("AC");
		return part;
	}
}
