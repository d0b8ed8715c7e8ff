/*
 * Stand-in for the maker's HL7 v3 library (com.lanbelor.hl7v3, not served by any registry):
 * the mapper base; gives the settings used when no settings file exists.
 */
package com.lanbelor.hl7v3.mapping;

import com.lanbelor.hl7v3.mapping.configuration.MapperConfiguration;

public abstract class AbstractMapper {

	/** academic degrees as prefixes with qualifier AC, no prefix list */
	public static MapperConfiguration getDefaultMapperConfiguration() {
		return new MapperConfiguration();
	}
}
