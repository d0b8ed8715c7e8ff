/*
 * Looks up code maps and code items in a CodeServiceRsp.CodeMapper and formats them as text.
 * Either constructor fills the single _cm field; the second does so by wrapping one EhrCodeMap in
 * a new mapper. getValue calls getCodeItem, which calls getCodeMap, each narrowing by a linear
 * search and returning null when nothing matches. The TYPE_ constants are map names to pass as
 * mapName, and the ATTRIB_ constants choose which field of a found item getValue returns. The
 * string methods walk the same structure and build one text block.
 */
package com.lanbelor.ehr.ws.util;

import com.lanbelor.ehr.ws.client.generated.CodeServiceRsp;
import com.lanbelor.ehr.ws.client.generated.EhrCodeItem;
import com.lanbelor.ehr.ws.client.generated.EhrCodeMap;

import java.util.Iterator;

//____________________________________________________________________________

/**
 * this class is an util class - used to match values from server initialized mappers in xml based codes
 */

public class CodeMapperTool {

    /**
     * Map names are compared with equals, so they must match the names inside the mapper exactly,
     * including case; for example TYPE_Gender is "GenderCodes" while TYPE_MaritalStatus is
     * "maritalStatus".
     */
    public static final String TYPE_MessageTypeToRelationship                   = "messageTypeRelationship";
    public static final String TYPE_Facility                                    = "facility";
    public static final String TYPE_KosToXdsCodes                               = "KosToXdsCodes";
    public static final String TYPE_DomainCodes                                 = "domainCodes";
    public static final String TYPE_IDDomainCodes                               = "IDDomainCodes";
    public static final String TYPE_XdsDomains                                  = "XdsDomains";
    public static final String TYPE_IDDomainInfo                                = "IDDomainInfo";

    public static final String TYPE_DOC_typeCode                                = "typeCode";
    public static final String TYPE_DOC_classCode                               = "classCode";
    public static final String TYPE_PracticeSettingCode                         = "practiceSettingCode";
    public static final String TYPE_Confidentiality                             = "confidentialityCode";
    public static final String TYPE_Classification                              = "classification";
    public static final String TYPE_ContentTypeCode                             = "contentTypeCode";
    public static final String TYPE_HealthcareFacilityTypeCode                  = "healthcareFacilityTypeCode";
    public static final String TYPE_FormatCode                                  = "formatCode";
    public static final String TYPE_MimeTypeCode                                = "mimeTypeCode";
    public static final String TYPE_FolderCodeList                              = "folderCodeList";

    public static final String TYPE_MaritalStatus                               = "maritalStatus";
    public static final String TYPE_CountryCodes                                = "countryCode";
    public static final String TYPE_LanguageCodes                               = "langCode";
    /**
     * The two prefix values end in an underscore. Because lookups use exact equality, passing a
     * prefix alone finds only a map named exactly that string.
     */
    public static final String TYPE_StateCodesPrefix                            = "stateCode_";
    public static final String TYPE_CityCodesPrefix                             = "cityCode_";
    public static final String TYPE_RaceCode                                    = "raceCode"; 
    public static final String TYPE_Gender                                      = "GenderCodes"; 
    public static final String TYPE_NationalityCodes                            = "nationalityCodes"; 
    public static final String TYPE_IDValidators                                = "IDValidators"; 
    public static final String TYPE_Religion                                    = "religionCodes"; 

    public static final String TYPE_PV1_Doctors                                 = "pv1_Doctors"; 
    public static final String TYPE_PV1_AssPatLoc                               = "pv1_AssPatLoc"; 
    public static final String TYPE_PV1_AmbStatus                               = "pv1_ambStatus"; 
    public static final String TYPE_PV1_HospServ                                = "pv1_HospServ"; 
    public static final String TYPE_PV1_PatClass                                = "pv1_PatClass";

    /**
     * Selector values 0 to 4 for getValue's arg parameter; any other number makes getValue return
     * null.
     */
    public static final int    ATTRIB_CODE                                      = 0;
    public static final int    ATTRIB_DISPLAY                                   = 1;
    public static final int    ATTRIB_CODINGSCHEME                              = 2;
    public static final int    ATTRIB_CLASSCODE                                 = 3;
    public static final int    ATTRIB_CLASSIFICATION                            = 4;

    /**
     * Every lookup and dump reads from this mapper; only the constructors assign it.
     */
    private CodeServiceRsp.CodeMapper  _cm = null;

//____________________________________________________________________________

    public CodeMapperTool ( CodeServiceRsp.CodeMapper cm ) {
        // The reference is stored as given, so later changes to that mapper's entry list are seen
        // by this tool.
        _cm  = cm;
    }

//____________________________________________________________________________

    public CodeMapperTool ( EhrCodeMap cm ) {

        // Wraps a single map so the same lookups work on it. The entry key is set to the map's
        // name, although getCodeMap matches on the value's own name rather than on the key.
        _cm = new CodeServiceRsp.CodeMapper();
        CodeServiceRsp.CodeMapper.Entry e = new CodeServiceRsp.CodeMapper.Entry(); 
        e.setKey(cm.getName());
        e.setValue(cm);
        _cm.getEntry().add(e);
    }

//____________________________________________________________________________

    public EhrCodeMap getCodeMap ( String mapName) {
        // Scans entries in list order and compares each map's getName with mapName. The first
        // match wins, so a map with a duplicate name later in the list is never returned.
        Iterator<CodeServiceRsp.CodeMapper.Entry> it = _cm.getEntry().iterator();
        while ( it.hasNext()) {
            CodeServiceRsp.CodeMapper.Entry en = it.next();
            EhrCodeMap cm       = en.getValue();
            if ( cm.getName().equals(mapName)) {
                return cm;
            }
        }
        return null;
    }

//____________________________________________________________________________

    public EhrCodeItem getCodeItem ( String mapName, String code) {

        // A missing map and a missing code both give null, so the caller cannot tell the two cases
        // apart.
        EhrCodeMap cm = getCodeMap(mapName);

        if ( cm != null ) {
            Iterator<EhrCodeMap.Codes.Entry> it = cm.getCodes().getEntry().iterator();
            while ( it.hasNext()) {
                EhrCodeMap.Codes.Entry en = it.next();
                EhrCodeItem ci            = en.getValue();
                // Matches on the item's code only, taking the first match in entry order; display
                // and the other attributes are not searched.
                if ( ci.getCode().equals(code)) {
                    return ci;
                }
            }
            return null;
        }
        else {
            return null;
        }
    }

//____________________________________________________________________________

    public String getValue ( String mapName, String code, int arg) {

        EhrCodeItem ci = getCodeItem(mapName, code);
        if ( ci == null )
            return null;

        // Example: getValue(TYPE_Gender, c, ATTRIB_DISPLAY) finds the GenderCodes map, then the
        // item whose code equals c, and returns that item's display. An arg of 7 matches no case,
        // falls out of the switch and returns null.
        switch ( arg ) {
        case ATTRIB_CODE           : return ci.getCode();
        case ATTRIB_DISPLAY        : return ci.getDisplay();
        case ATTRIB_CODINGSCHEME   : return ci.getCodingScheme();
        case ATTRIB_CLASSCODE      : return ci.getClassCode();
        case ATTRIB_CLASSIFICATION : return ci.getClassification();
        }
        return null;
    }

//____________________________________________________________________________

    public String codeMapperToString() {

        // Appends each map's block in entry order into one buffer, using the same helper that
        // codeMapToString uses.
        StringBuffer sb = new StringBuffer();
        Iterator<CodeServiceRsp.CodeMapper.Entry> it = _cm.getEntry().iterator();
        while ( it.hasNext()) {
            CodeServiceRsp.CodeMapper.Entry en = it.next();
            EhrCodeMap cm       = en.getValue();
            _codeMapToString(cm,sb);
        }
        return sb.toString();
    }

//____________________________________________________________________________

    public static String codeMapToString ( EhrCodeMap cm ) {

        StringBuffer sb = new StringBuffer();
        _codeMapToString(cm,sb);
        return sb.toString();
    }

//____________________________________________________________________________

    public static String codeItemToString ( EhrCodeItem ci ) {

        StringBuffer sb = new StringBuffer();
        _codeItemToString(ci,sb);
        return sb.toString();
    }

//____________________________________________________________________________

    private static void _codeItemToString ( EhrCodeItem ci, StringBuffer sb) {
        // Writes one line per item, indented two spaces under its map header; a null attribute is
        // printed as the text null by string concatenation.
        sb.append("  CODEITEM -> code= "+ci.getCode()+", display= "+ci.getDisplay()+", classCode= "+ci.getClassCode()+", classification= "+ci.getClassification()+", codingScheme= "+ci.getCodingScheme()+"\n");
    }

//____________________________________________________________________________

    private static void _codeMapToString ( EhrCodeMap cm, StringBuffer sb ) {

        // A newline precedes each map header and two follow it, so a map's items print as a group
        // under their header.
        sb.append( "\n"+
                   "CODEMAP --> name= "+cm.getName()+", "+
                   "ClassScheme= "+cm.getClassScheme()+", "+
                   "CodeSystem= "+cm.getCodeSystem()+", "+
                   "CodeSystemName= "+cm.getCodeSystemName()+", "+
                   "Group= "+cm.getGroup()+"\n\n"
                   );

        Iterator<EhrCodeMap.Codes.Entry> itCis = cm.getCodes().getEntry().iterator();
        while ( itCis.hasNext()) {
            EhrCodeMap.Codes.Entry e = itCis.next();
            EhrCodeItem ci           = e.getValue();
            _codeItemToString(ci,sb);
        }
    }
}
