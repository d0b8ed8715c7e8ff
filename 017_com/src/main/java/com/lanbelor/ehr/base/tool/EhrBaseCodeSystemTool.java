package com.lanbelor.ehr.base.tool;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.common.interfaces.IEhrBaseCodeSystemTool;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.susi.core.SusiCfg;
import com.lanbelor.valueset.model.access.SchemeSetAccess;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

public class EhrBaseCodeSystemTool implements IEhrBaseCodeSystemTool
{
//===================== IEhrBaseCodeSystemTool Implementation ========================

    public static Code getCode(CodeSystemDef objCodeSystemDef, SchemeSetDefinition objSchemeSetDefinition, String strLanguage, String strCode) throws Exception
    {
    	Code objCode=null;
    	
    	if(strCode != null && strCode.equals("") == false)
    		objCode=getCodeSystem(objCodeSystemDef,strLanguage).schemeSetNN(objSchemeSetDefinition.name()).getCode(strCode);
    	    
    	return objCode;
    }

    /**
     * Unlike getCode, there is no empty check: null or empty codes go straight to getCodeNN.
     */
    public static Code getCodeNN(CodeSystemDef objCodeSystemDef, SchemeSetDefinition objSchemeSetDefinition, String strLanguage, String strCode) throws Exception
    {
        return getCodeSystem(objCodeSystemDef, strLanguage).schemeSetNN(objSchemeSetDefinition.name()).getCodeNN(strCode);
    }
    
    
    public static SchemeSet getSchemeSet(CodeSystemDef objCodeSystemDef, SchemeSetDefinition objSchemeSetDefinition, String strLanguage) throws Exception
    {
     return getCodeSystem(objCodeSystemDef,strLanguage).schemeSetNN(objSchemeSetDefinition.name());
    }
    public static SchemeSetSystem getCodeSystem(CodeSystemDef objCodeSystemDef, String strLanguage)throws Exception
    {
     // A new SchemeSetAccess is built on every call. The cast fails with ClassCastException if
     // cs() returns another type.
     return (SchemeSetSystem) new SchemeSetAccess(objCodeSystemDef,strLanguage).cs();
    }

    private static SusiCfg _getApplicationCS() throws Exception
    {
    	return EhrApplication.getInstance().susiCfg();                                
    }
    
    /**
     * The attribute is read from getCodeNN's result, so lookup failures come from there rather
     * than as null.
     */
    public String getCodeAttribute(CodeSystemDef objCodeSystemDef, SchemeSetDefinition objSchemeSetDefinition, String strLanguage, String strCode, String attribute)throws Exception
    {
    	return getCodeNN(objCodeSystemDef,objSchemeSetDefinition,strLanguage,strCode).getAttrVal(attribute);
    
    }
}
