/*
 * Stand-in for the maker's HL7 v3 message model (com.lanbelor.hl7v3, not served by any registry):
 * a read view of one person name, its parts grouped by type.
 */
package com.lanbelor.hl7v3.ws.interfaces;

import com.lanbelor.hl7v3.ws.common.IVLTS;

import java.util.List;

public interface EntityName {

	IVLTS getValidTime();

	List<String> getUse();

	List<EntityNamePart> getFamily();

	List<EntityNamePart> getGiven();

	List<EntityNamePart> getPrefix();

	List<EntityNamePart> getSuffix();

	List<EntityNamePart> getDelimiter();
}
