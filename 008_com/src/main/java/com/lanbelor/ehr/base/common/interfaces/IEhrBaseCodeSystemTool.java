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
	 * Returns the contents of a code system attribute given the code values
	 * <i>"codeValue"</i> and code system id <i>"codeSystemId"</i>
	 */
	public String getCodeAttribute(CodeSystemDef codeSystemDef, SchemeSetDefinition schemeSetDef, String codeValue, String codeSystemId, String attribName) throws Exception;
	
	/**
	 *  returns the PatientIDType for the Domain
	 */
	public String getPatientIdTypeOfDomain(String domain);
}
