/*
 * Declares a single lookup that returns the value of a named attribute column for a code, given a
 * code system definition, scheme set and language.
 */
package com.lanbelor.ehr.base.common.interfaces;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;

public interface IEhrBaseCodeSystemTool {

	String getCodeAttribute(CodeSystemDef sysDef, SchemeSetDefinition ss, String language, String code, String attrColumnName) throws Exception;
	
}
