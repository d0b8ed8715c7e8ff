/*
 * Filters duplicate-patient report entries by comparing each selected patient with each of its
 * duplicates under a list of filter arguments. Every pair that passes is marked by putting a
 * survivor flag into both patients' ExtObj2 maps. filterList drives the loop and isMatching walks
 * the arguments, while the helpers compare a DTO field, the ExtObj2 flag or patient IDs from a
 * named domain and then apply an optional regex to the first patient's value. Because the flag is
 * written onto the input patients, the filter changes shared state: a later
 * getFilterNonSurviorsList call on the same entries returns only pairs in which neither patient
 * was flagged by an earlier pass.
 */
package com.lanbelor.ehr.base.plugin.dblmng.worker;

import com.lanbelor.ehr.base.plugin.dblmng.cfg.DblMngReportFilter;
import com.lanbelor.ehr.base.plugin.dblmng.cfg.DblMngReportFilterArg;
import com.lanbelor.ehr.base.plugin.dblmng.data.DetailPatient;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldto.base.shared.DtoInfoFac;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;

import java.util.ArrayList;
import java.util.HashMap;

public class DblMngReportAfterQueryFilter {
    
    public final static String codeMapPrefix = "DblMngReportAfterQueryFilter_";
    // as filter again on the previously found, use a flag to mark that there exists already another filtered survivor
    public final static String FLAG_AFTERQUERYFILTER_SURVIVOR = codeMapPrefix + "survivorPAT";
    // marker for found duplicates, excluded by  filter
    public final static String nonSurvivorFilterCodeMapName = codeMapPrefix +"exludedByAllFilter";
    /**
     * The first token of an operator string selects what is compared. This token compares the
     * survivor flag in ExtObj2, 'pat' in any case compares a patient DTO field, and any other
     * token is read as a PID domain ID.
     */
    private final static String PAT_EXTOBJ2_INDICATOR = "patExtObj2";
    private final static String PAT_INDICATOR_CASESENSITIVE = "pat";            // use tag/field name  -> v1 == v2
    private final static String PAT_INDICATOR_IGNORECASE = "PAT";               // use tag/field name and ignore case when mnatching String-values
    
    
    /**
     * Transaction used for log output; it may be null, in which case _log prints to standard
     * output.
     */
    private Transaction t = null;
    private DtoInfoFac dtoInfoFac = DtoInfoFacEHR.getInstance();
    private DblMngReportFilter filterNonSurvivorCodeMap = null;      // mark non surviving filter-matches when query again filter on list which obeyed the filter already
    
    
    /**
     * Builds the fixed non-survivor filter once per instance. It has a single argument whose
     * operator 'patExtObj2,eq' sends isMatching into the ExtObj2 branch with equality, plus a
     * regex on the first patient's flag.
     */
    public DblMngReportAfterQueryFilter(Transaction t) throws Exception {
        this.t = t;
        
        filterNonSurvivorCodeMap = new DblMngReportFilter();
        filterNonSurvivorCodeMap.setKey(nonSurvivorFilterCodeMapName);
        filterNonSurvivorCodeMap.setDisplay(nonSurvivorFilterCodeMapName);
        DblMngReportFilterArg filterArg = new DblMngReportFilterArg();
        filterArg.setKey("ExtObj2");
        // patExtObj2,eq -> use equality on EXTOBJ2 with code FLAG_AFTERQUERYFILTER_SURVIVOR
        filterArg.setOperator("patExtObj2,eq");
        // The negative lookahead accepts any value that does not start with the flag, and a
        // missing flag reaches the regex as an empty string and passes. Traced through isMatching:
        // if both patients are unflagged, null equals null and '' passes, so the pair matches; if
        // both are flagged, 'eq' passes but the regex fails; if one is flagged, 'eq' fails. So
        // only pairs in which neither patient is flagged match.
        filterArg.setRegex("^((?!" + FLAG_AFTERQUERYFILTER_SURVIVOR +").*)$");
        filterNonSurvivorCodeMap.addChild(filterArg);
    }
    
    
    
    /**
     * @return  list of report-filtered nonSurviving
     */
    public ArrayList<DetailPatient> getFilterNonSurviorsList(ArrayList<DetailPatient> listDetailPatients) throws Exception {
        // Runs filterList with the non-survivor filter, which also flags every pair it returns. A
        // second call on the same entries therefore returns an empty list.
        return filterList(listDetailPatients, filterNonSurvivorCodeMap);
    }
    
    
    /**
     * Returns new entries, in input order, that keep only the duplicates matching the filter
     * against the entry's selected patient. Entries with no matching duplicate or a null duplicate
     * list are dropped. The selected patient and the declared and linked lists are taken over from
     * the input entry, and null or empty input gives an empty list.
     */
    public ArrayList<DetailPatient> filterList(ArrayList<DetailPatient> listDetailPatients, DblMngReportFilter filter) throws Exception {
        ArrayList<DetailPatient> listFilteredResult = new ArrayList<DetailPatient>();
        if (listDetailPatients == null || listDetailPatients.size() == 0)
            return listFilteredResult;
        DetailPatient newDetailPat;
        EhrPatientClientDto selPat;
        ArrayList<EhrPatientClientDto> newListDblPat;
        boolean oneDblPatMatching;
        for (DetailPatient detailPatient : listDetailPatients) {
            selPat = detailPatient.getSelectedPatient();
            
            newDetailPat = new DetailPatient();
            newListDblPat = new ArrayList<EhrPatientClientDto>();
            oneDblPatMatching = false;
            if (detailPatient.getDuplicatePatients() != null) {
                for (EhrPatientClientDto dblPat : detailPatient.getDuplicatePatients()) {
                    // for all duplicates check the filter
                    if (isMatching(filter, selPat, dblPat)) {
                        oneDblPatMatching = true;
                        newListDblPat.add(dblPat);
                    }
                }
                // The flags are set after the loop, so every duplicate of the selected patient is
                // checked against the patient as it came in, which matters for ExtObj2 filters.
                for (EhrPatientClientDto dblPat : newListDblPat)
                    _markFilterSurvivor(selPat, dblPat);
            }
            // Example: an entry with duplicates A, B and C where only B matches yields an entry
            // holding just B, with the same selected patient and the same declared-same,
            // declared-different and linked lists.
            if (oneDblPatMatching) {
                newDetailPat.setSelectedPatient(selPat);
                newDetailPat.setDuplicatePatients(newListDblPat);
                newDetailPat.setDclDifferentPatients(detailPatient.getDclDifferentPatients());
                newDetailPat.setDclSamePatients(detailPatient.getDclSamePatients());
                newDetailPat.setLinkedPatients(detailPatient.getLinkedPatients());
                listFilteredResult.add(newDetailPat);
            }
        }
        return listFilteredResult;
    }
    
    
    /**
     * Flags both sides of a passing pair. The selected patient is flagged once per matching
     * duplicate, and that repetition changes nothing because the same key and value are written
     * each time.
     */
    private void _markFilterSurvivor(EhrPatientClientDto selPat, EhrPatientClientDto dblPat) {
        _markFilterSurvivor(selPat);
        _markFilterSurvivor(dblPat);
        _log("_markFilterSurvivor: selPatPk: " + selPat.getPk() + ", dblPatPk: " + dblPat.getPk());
    }
    
    
    /**
     * Stores the flag, with itself as the value, in the patient's ExtObj2 map, creating the map
     * when it is absent. isMatching reads this value, so only the presence of the key matters. An
     * existing ExtObj2 must be a HashMap for the cast to work.
     */
    private void _markFilterSurvivor(EhrPatientClientDto pat) {
        HashMap<String, String> mapExtObj2 = (HashMap<String, String>) pat.getExtObj2();
        if (mapExtObj2 == null) {
            mapExtObj2 = new HashMap<String, String>();
            pat.setExtObj2(mapExtObj2);
        }
        mapExtObj2.put(FLAG_AFTERQUERYFILTER_SURVIVOR, FLAG_AFTERQUERYFILTER_SURVIVOR);
    }
    
    
    /**
     * @return    true:  all fields of filter matchind for pat1 and pat2
     */
    public boolean isMatching(DblMngReportFilter filter, EhrPatientClientDto pat1, EhrPatientClientDto pat2) throws Exception {
        // A null selected patient therefore aborts the whole filterList call with this exception.
        if (pat1 == null || pat2 == null)
            throw new Exception("one patient is NULL, can't match");
        // Arguments are combined with AND and evaluation stops at the first failure; a filter with
        // no arguments matches every pair.
        for (DblMngReportFilterArg filterArg : filter.getArguments()) {
            // The operator is a comma-separated string such as 'PAT,eq' or 'pat,notnull,null'. The
            // first token picks the value source and the second the comparison. A third token is
            // read only when the second is not one of the four equality keywords.
            String[] args = filterArg.operator().split(",");
            // equalsIgnoreCase sends both 'pat' and 'PAT' here; only the exact token 'PAT' later
            // makes _matchTag compare case-insensitively.
            if (args[0].equalsIgnoreCase(PAT_INDICATOR_CASESENSITIVE)) {
                // The argument key is resolved to a field definition, and both values are read by
                // its index, so the key must name a field known to that DTO info.
                DTOFieldDef fdef = dtoInfoFac.getDtoInfo(15).getFieldDef(filterArg.getKey());
                Object v1 = pat1.getDtoValue(fdef.getIndex());
                Object v2 = pat2.getDtoValue(fdef.getIndex());
                if (! _matchPatTag(v1, v2, args, filterArg, fdef.getName()))
                    return false;   // NOT matched
            }
            else if (args[0].equals(PAT_EXTOBJ2_INDICATOR)) {
                // Only the survivor flag's value is compared, not the whole map; a missing map and
                // a missing flag both give null.
                HashMap<String, String> p1MapExtObj2 = (HashMap<String, String>) pat1.getExtObj2(); 
                Object v1 = p1MapExtObj2 != null ? p1MapExtObj2.get(FLAG_AFTERQUERYFILTER_SURVIVOR) : null;
                HashMap<String, String> p2MapExtObj2 = (HashMap<String, String>) pat2.getExtObj2();
                Object v2 = p2MapExtObj2 != null ? p2MapExtObj2.get(FLAG_AFTERQUERYFILTER_SURVIVOR) : null;
                if (! _matchPatTag(v1, v2, args, filterArg, "ExtObj2"))
                    return false;   // NOT matched
            }
            else {
                // Any other first token is taken as a PID domain ID. Each patient's ID in that
                // domain is compared, and it is null when the patient has no ID there.
                String pid1 = _getPatId(pat1, args[0]);
                String pid2 = _getPatId(pat2, args[0]);
                if (! _matchTag(pid1, pid2, args)) {
                    _log("DblMngReportAfterQueryFilter.isMatching: NOT matched PID >" + args[0] + "<: val1= " + pid1 + " ,val2= " + pid2 + " for matching-criteria '" + filterArg.operator() + "'");
                    return false;
                }
                else 
                    _log("DblMngReportAfterQueryFilter.isMatching: matched PID >" + args[0] + "<: val1= " + pid1 + " ,val2= " + pid2 + " for matching-criteria '" + filterArg.operator() + "'");
                // check regex
                String regex = filterArg.regex();
                // The regex is tested only against the first, selected patient's ID, and only
                // after the comparison has passed.
                if (regex != null && regex.length() > 0) {
                    if (!_matchValue(pid1, regex)) {
                        _log("DblMngReportAfterQueryFilter.isMatching: NOT matched PID >" + args[0] + "<: val1= " + pid1 + " for regex-matching-criteria '" + regex + "'");
                        return false;   // NOT matched
                    }
                    else
                        _log("DblMngReportAfterQueryFilter.isMatching: matched PID >" + args[0] + "<: val1= " + pid1 + " for regex-matching-criteria '" + regex + "'");
                }
            }   
        } 
        return true;    // all matched
    }
    
    /**
     * Shared by the field and ExtObj2 branches: the comparison must pass first, then the optional
     * regex is checked against v1 only.
     */
    private boolean _matchPatTag(Object v1, Object v2, String[] args, DblMngReportFilterArg filterArg, String fieldName) throws Exception {
        if (!_matchTag(v1, v2, args)) {
            _log("DblMngReportAfterQueryFilter._matchPatTag: NOT matched tag >" + fieldName + "<: val1= " + v1 + " ,val2= " + v2 + " for matching-criteria '" + filterArg.operator() + "'");
            return false;
        }
        else 
            _log("DblMngReportAfterQueryFilter._matchPatTag: matched tag >" + fieldName + "<: val1= " + v1 + " ,val2= " + v2 + " for matching-criteria '" + filterArg.operator() + "'");
            
        // check regex
        String regex = filterArg.regex();
        if (regex != null && regex.length() > 0) {
            if (!_matchValue(v1, regex)) {
                _log("DblMngReportAfterQueryFilter._matchPatTag: NOT matched Tag >" + fieldName + "<: val1= " + v1 + " for regex-matching-criteria '" + regex + "'");
                return false;   // NOT matched
            }
            else 
                _log("DblMngReportAfterQueryFilter._matchPatTag: matched Tag >" + fieldName + "<: val1= " + v1 + " for regex-matching-criteria '" + regex + "'");
        }
        return true;
    }
    
    
    
    /**
     * Returns the ID of the first PID whose domain universal ID equals matchDomId, or null if no
     * PID's domain ID does.
     */
    private String _getPatId(EhrPatientClientDto pat, String matchDomId) {
        for (EhrPIDClientDto pid : pat.getPid()) {
            String domId = pid.getDomain().getAuthUniversalID();        // domain not set at all -> should be an error, not ignored :-)
            if (domId != null && domId.equals(matchDomId))
                // found -> return PatId ...
                return pid.getPatientID();
        }
        return null;
    }
    
    
    /**
     * An empty regex, or the words 'unused' or 'not_used' in any case, means no restriction. Null
     * becomes an empty string before matching. String.matches requires the whole value to match,
     * so regex '12.*' accepts '1234' but not '0123'. Values that are not Strings raise an
     * exception.
     */
    private boolean _matchValue(Object val, String regex) throws Exception {
        if (regex == null || regex.length() == 0 || regex.equalsIgnoreCase("unused")  || regex.equalsIgnoreCase("not_used"))
            return true;
            
        if (val == null)
            val = "";
        if (val instanceof String) 
            return ((String) val).matches(regex);
        else
            throw new Exception("Regex-value-matching only for String-fields supported");
    }
    
    
    @SuppressWarnings("unchecked")
    private boolean _matchTag(Object v1, Object v2, String[] args) throws Exception {
        // Case is ignored only for the exact token 'PAT'; the domain and ExtObj2 branches always
        // compare case-sensitively.
        boolean ignoreCaseMatch = args[0].equals(PAT_INDICATOR_IGNORECASE); 

        // 'eq' counts two nulls as equal. With one null, the non-null value is compared to null
        // and the result is false.
        if (args[1].equals("eq")) {
            if (v1 == null && v2 == null)
                return true;
            else if (v1 != null)
                return _equals(v1, v2, ignoreCaseMatch);
            else     // v2 != null
                return _equals(v2, v1, ignoreCaseMatch);
        }
        else if (args[1].equals("noteq")) {
            // 'noteq' is true when exactly one side is null, or when both are set and differ; two
            // nulls do not count as not equal.
            if (v1 == null && v2 == null)
                return false;
            else if (v1 != null)
                return !_equals(v1, v2, ignoreCaseMatch);
            else     // v2 != null
                return !_equals(v2, v1, ignoreCaseMatch);
        }
        else if (args[1].equals("eqnotnull")) {
            // 'eqnotnull' is true only when both values are set and equal: one null side makes
            // _equals false, and two nulls return false here.
            if (v1 == null && v2 == null)
                return false;
            else if (v1 != null)
                return _equals(v1, v2, ignoreCaseMatch);
            else     // v2 != null
                return _equals(v2, v1, ignoreCaseMatch);
        }
        else if (args[1].equals("noteqnotnull")) {
            if (v1 == null || v2 == null)
                return false;
            else if (v1 != null)
                return !_equals(v1, v2, ignoreCaseMatch);
            else     // v2 != null
                return !_equals(v2, v1, ignoreCaseMatch);
        }
        // Any other second token is a null test for each side, with the third token applying to
        // v2. For example, 'pat,notnull,null' matches when the first patient has the field and the
        // second lacks it. In this form the operator needs three tokens.
        return _checkValue(args[1], v1) && _checkValue(args[2], v2);
    }
    
    /**
     * v1 is the non-null side chosen by _matchTag. The case-insensitive path applies only when v1
     * is a String, and equalsIgnoreCase returns false for a null v2.
     */
    private boolean _equals(Object v1, Object v2, boolean ignoreCaseMatch) {
        if (v1 instanceof String && ignoreCaseMatch)
            return ((String)v1).equalsIgnoreCase((String)v2);
        else 
            return v1.equals(v2);
    }
    
    
    /**
     * Only the tokens 'notnull' and 'null' are recognised; any other token makes that side fail,
     * so a misspelled token rejects every pair.
     */
    private boolean _checkValue(String arg, Object val) throws Exception {
        if (arg.equals("notnull")) {
            if (val != null)
                return true;
        }
        else if (arg.equals("null")) {
            if (val == null)
                return true;
        }
        return false;
    }
    
    /**
     * Logs at finest level when a transaction is present; otherwise every message is printed to
     * standard output regardless of level.
     */
    private void _log(String logmessage) {
        if (t != null) {
            if (t.shouldLogFinest())
                t.addFinest(logmessage);
        }
        else {
            System.out.println("#AY# DEBUG " + logmessage);
        }
    }
 

}
