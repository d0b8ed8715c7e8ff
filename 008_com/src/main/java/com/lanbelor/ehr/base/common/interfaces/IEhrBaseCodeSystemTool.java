package com.lanbelor.ehr.base.common.interfaces;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;

/**
 * <pre>
 * Code system methods used by the EhrBaseCommon project.
 * </pre>
 */
public interface IEhrBaseCodeSystemTool {
	
	/**
	 * Returns the contents of a code system attribute given the language
	 * <i>"language"</i> and code value <i>"code"</i>
	 */
	public String getCodeAttribute(CodeSystemDef codeSystemDef, SchemeSetDefinition schemeSetDef, String language, String code, String attribName) throws Exception;
	
	/**
	 *  returns the PatientIDType for the Domain
	 */
	public String getPatientIdTypeOfDomain(String domain);
}
