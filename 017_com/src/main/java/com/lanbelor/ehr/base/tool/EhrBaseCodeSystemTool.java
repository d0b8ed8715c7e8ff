package com.lanbelor.ehr.base.tool;

import java.util.HashMap;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.common.interfaces.IEhrBaseCodeSystemTool;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.susi.core.SusiCfg;
import com.lanbelor.valueset.model.access.SchemeSetAccess;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;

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

    public String getPatientIdTypeOfDomain(String domain)
    {
        return new EhrCodeMapperTool().getPatientIdTypeOfDomain(domain);
    }

//===================== domain look-ups in the code maps (EhrCodeMapperTool) ========================

    public static String getNameSpaceForDom(String domId)
    {
        return new EhrCodeMapperTool().getNameSpaceForDom(domId);
    }

    public static String getDomIdForNameSpace(String nameSpace) throws Exception
    {
        return new EhrCodeMapperTool().getDomIdForNameSpace(nameSpace);
    }

    public static String getDomTypeOfDomain(String domId)
    {
        return new EhrCodeMapperTool().getDomTypeOfDomain(domId);
    }

    public static String getPatientIdPrefix(String domId)
    {
        return new EhrCodeMapperTool().getPatientIdPrefix(domId);
    }

    public static String getDiplayStrgForDom(String domId)
    {
        return new EhrCodeMapperTool().getDiplayStrgForDom(domId);
    }

    public static EhrDomainClientDto[] createReturnDoms(HashMap<String, String> selRetDoms, boolean isUseAuthID,
                                                        boolean isUseAuthType, boolean isUseNameSpace, Transaction t) throws Exception
    {
        return EhrCodeMapperTool.createReturnDoms(selRetDoms, isUseAuthID, isUseAuthType, isUseNameSpace, t);
    }
}
