/*
 * Declares two string lookups: one by domain key, one by map name, key and attribute.
 */
package com.lanbelor.ehr.base.mapper.interfaces;

import com.lanbelor.ehr.base.common.codemap.EhrCodeAttribute;

public interface EhrCodeMapperToolI {
	String getPatientIdTypeOfDomain(String domainKey);

	/**
	 * Callers must catch or rethrow the checked Exception.
	 */
	String getMapValByKey(String mapName, String key, EhrCodeAttribute attribute) throws Exception;
}
