/*
 * Static helpers over code systems and the application's code maps. Code lookups open the
 * scheme-set system for a code system definition and language through SchemeSetAccess, then select
 * the scheme set by the definition's name. Domain lookups read the IDDomainCodes, IDDomainInfo and
 * HomeCommunities maps from the application's code mapper, largely by delegating to
 * EhrCodeMapperTool. mapDomain builds the EhrDomain objects that getDomain, mapDomains, getDomains
 * and getDomainIDForCountry return or test. No state is held in this class, so each call fetches
 * what it needs again.
 */
package com.lanbelor.ehr.base.tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.config.interfaces.domain.Domain;
import com.lanbelor.config.interfaces.domain.Domain.DomainType;
import com.lanbelor.config.interfaces.domain.Domains;
import com.lanbelor.ehr.base.common.codemap.EhrCodeAttribute;
import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMap;
import com.lanbelor.ehr.base.common.cs.EhrDomain;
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
    	
    	// A null or empty code returns null without opening the code system at all.
    	if(strCode != null && strCode.equals("") == false)
    		objCode=getCodeSystem(objCodeSystemDef,strLanguage).schemeSetNN(objSchemeSetDefinition.name()).getCode(strCode);
    	    
    	return objCode;
    }

    public static Code getCodeNN(CodeSystemDef objCodeSystemDef, SchemeSetDefinition objSchemeSetDefinition, String strLanguage, String strCode) throws Exception
    {
        // Unlike getCode, any code, null or empty included, goes straight to the scheme set's
        // getCodeNN.
        return getCodeSystem(objCodeSystemDef, strLanguage).schemeSetNN(objSchemeSetDefinition.name()).getCodeNN(strCode);
    }
    
    
    public static SchemeSet getSchemeSet(CodeSystemDef objCodeSystemDef, SchemeSetDefinition objSchemeSetDefinition, String strLanguage) throws Exception
    {
     return getCodeSystem(objCodeSystemDef,strLanguage).schemeSetNN(objSchemeSetDefinition.name());
    }
    public static SchemeSetSystem getCodeSystem(CodeSystemDef objCodeSystemDef, String strLanguage)throws Exception
    {
     // Builds a new SchemeSetAccess on each call and casts its cs() result, so a different runtime
     // type fails with ClassCastException.
     return (SchemeSetSystem) new SchemeSetAccess(objCodeSystemDef,strLanguage).cs();
    }

    private static SusiCfg _getApplicationCS() throws Exception
    {
    	// The SUSI configuration of the EhrApplication singleton, which findUniqueObj searches.
    	return EhrApplication.getInstance().susiCfg();                                
    }
    
    public String getCodeAttribute(CodeSystemDef objCodeSystemDef, SchemeSetDefinition objSchemeSetDefinition, String strLanguage, String strCode, String attribute)throws Exception
    {
    	// Resolves the code through getCodeNN and then reads one attribute from it, so the code
    	// must exist in the scheme set.
    	return getCodeNN(objCodeSystemDef,objSchemeSetDefinition,strLanguage,strCode).getAttrVal(attribute);
    
    }

    public String getPatientIdTypeOfDomain(String domain)
    {
        // Delegates to EhrCodeMapperTool, which reads the classification of the domain's
        // IDDomainInfo entry and returns null on any lookup failure.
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

//===================== domains and countries (code maps IDDomainCodes, IDDomainInfo, HomeCommunities) ========================

    /**
     * The object of the given class in the application's SUSI configuration (registered under its
     * simple class name), null when there is none.
     */
    public static <T> T findUniqueObj(Class<T> clazz) throws Exception
    {
        // Only the simple name is the key, so the package of clazz plays no part in the lookup;
        // clazz.cast passes null through and throws ClassCastException if the found object has
        // another type.
        return clazz.cast(_getApplicationCS().filter().findObject(clazz.getSimpleName(), false));
    }

    /**
     * The domain with its display, namespace, type, patient ID type and prefix and the domain types
     * (from the patient ID types of IDDomainCodes). Throws CodeSystemException for an unknown domain.
     */
    public static EhrDomain mapDomain(String domId) throws CodeSystemException
    {
        EhrCodeItem item;
        try
        {
            // An unknown domain, or a missing or empty IDDomainCodes map, surfaces here as an
            // Exception and is wrapped into CodeSystemException.
            item = EhrCodeMapperTool.getCodeItem("IDDomainCodes", domId);
        }
        catch (Exception e)
        {
            throw new CodeSystemException(e);
        }
        EhrCodeMapperTool tool = new EhrCodeMapperTool();
        List<DomainType> types = new ArrayList<DomainType>();
        String pidTypes = item.getValue(EhrCodeAttribute.CODINGSCHEME);
        // The coding scheme holds a comma list of patient ID types; for example "PRIM_ID,
        // XDS_ID,OTHER" gives [PI, XDS], since each part is trimmed and unknown names fall to the
        // empty default. A missing value gives an empty list.
        for (String pidType : pidTypes == null ? new String[0] : pidTypes.split(","))
        {
            switch (pidType.trim())
            {
                case "PRIM_ID": types.add(DomainType.PI); break;
                case "XDS_ID": types.add(DomainType.XDS); break;
                case "HC_ID": types.add(DomainType.HC_ID); break;
                case "REG_ID": types.add(DomainType.LG_ID); break;
                default:
            }
        }
        // Patient ID type and prefix come from IDDomainInfo through helpers that return null on
        // failure, so a domain missing there still maps, with those two values null.
        return new EhrDomain(domId, item.getValue(EhrCodeAttribute.DISPLAY), item.getValue(EhrCodeAttribute.CLASSIFICATION),
                             item.getValue(EhrCodeAttribute.CLASSCODE), tool.getPatientIdTypeOfDomain(domId), tool.getPatientIdPrefix(domId), types);
    }

    public static List<EhrDomain> mapDomains(List<Domain> domains) throws CodeSystemException
    {
        List<EhrDomain> list = new ArrayList<EhrDomain>();
        for (Domain dom : domains)
            list.add(mapDomain(dom.getDomainID()));
        return list;
    }

    public static Domain getDomain(String domId) throws CodeSystemException
    {
        return mapDomain(domId);
    }

    /** all domains of IDDomainCodes */
    public static Domains getDomains() throws Exception
    {
        final List<Domain> list = new ArrayList<Domain>();
        // Each domain is identified by the CODE attribute of its item, and mapDomain then looks
        // the same item up again by that code.
        for (EhrCodeItem item : EhrCodeMapperTool.getCodeMap("IDDomainCodes").values())
            list.add(mapDomain(item.getValue(EhrCodeAttribute.CODE)));
        // The returned Domains hands out the same list instance on every list() call.
        return new Domains()
        {
            public List<Domain> list()
            {
                return list;
            }
        };
    }

    /** the country of the home community flagged HOME (classCode) in HomeCommunities, null if none */
    public static String getHomeCountry() throws Exception
    {
        EhrCodeMap cm = EhrCodeMapperTool.getCodeMap("HomeCommunities");
        // The first item in the map's iteration order whose class code is HOME wins; a missing map
        // gives null.
        if (cm != null)
            for (EhrCodeItem item : cm.values())
                if ("HOME".equals(item.getValue(EhrCodeAttribute.CLASSCODE)))
                    return item.getValue(EhrCodeAttribute.CLASSIFICATION);
        return null;
    }

    /** the country (classification) of a home community in HomeCommunities, null if unknown */
    public static String getCountry(String homeCommunityID) throws Exception
    {
        EhrCodeMap cm = EhrCodeMapperTool.getCodeMap("HomeCommunities");
        // A missing map and an unknown community both give null rather than an exception.
        EhrCodeItem item = cm == null ? null : cm.getCodeItem(homeCommunityID);
        return item == null ? null : item.getValue(EhrCodeAttribute.CLASSIFICATION);
    }

    /** the first domain of IDDomainCodes of that country (codeVariable) and type, null if none */
    public static String getDomainIDForCountry(String country, DomainType type) throws Exception
    {
        for (EhrCodeItem item : EhrCodeMapperTool.getCodeMap("IDDomainCodes").values())
        {
            String domId = item.getValue(EhrCodeAttribute.CODE);
            // mapDomain is only reached for items of the wanted country and can throw
            // CodeSystemException; the first match in iteration order is returned.
            if (country.equals(item.getValue(EhrCodeAttribute.CODEVARIABLE)) && mapDomain(domId).types().contains(type))
                return domId;
        }
        return null;
    }
}
