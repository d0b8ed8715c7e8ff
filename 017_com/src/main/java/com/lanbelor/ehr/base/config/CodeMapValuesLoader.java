/*
 * Turns a named code map from the application's code mapper into display/code pairs for a
 * multi-value configuration field, optionally keeping only the items whose given attribute matches
 * a filter. Subclasses supply hardcoded fallback pairs through getDefaults(), which the
 * constructor captures once. Any exception during lookup, filtering or conversion is logged, and
 * the stored defaults are returned instead, or a single error entry if none were set.
 */
package com.lanbelor.ehr.base.config;

import com.lanbelor.configuration.abstrac.MultiValueClass;
import com.lanbelor.ehr.base.common.codemap.EhrCodeAttribute;
import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMap;
import com.lanbelor.ehr.base.session.EhrApplication;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * @see com.lanbelor.configuration.abstrac.MultiValueClass.getLabeledMultiValues
 *
 */
public abstract class CodeMapValuesLoader extends MultiValueClass {
    
    private static final Logger logger = Logger.getLogger(CodeMapValuesLoader.class.getName());
    
    public static final String ERROR_PREFIX = "Error loading Codes from codeMap= ";
    
    private String[][] defaults = null;
    
    public CodeMapValuesLoader() {
        // getDefaults() runs during construction, before subclass field initializers have run, so
        // an override can only build its result from constants or static data.
        this.defaults = this.getDefaults();
    }

    protected abstract String[][] getDefaults();

    protected String[][] getLabeledMultiValuesForFilteredCodeMap(String codeMapName,
            EhrCodeAttribute ciAttr, String filter, boolean equals) {
        try {
            
            EhrCodeMap codeMapFiltered = new EhrCodeMap();
            
            EhrCodeMap codeMap = EhrApplication.getInstance().getCodeMapper().getCodeMap(codeMapName);
            
            // Filtering happens only when both the attribute and the filter are non-null;
            // otherwise the unfiltered code map itself is used.
            if((ciAttr != null) && (filter != null)) {
                for (Iterator<String> itCi = codeMap.keySet().iterator(); itCi.hasNext();) {
                    EhrCodeItem ci = codeMap.get(itCi.next());
                    String val = ci.getValue(ciAttr);
                    // Items with no value for the attribute are dropped in both matching modes.
                    if (val != null) {
                        // With equals false the match is a substring test, so filter "AB" keeps
                        // the value "XABY"; with equals true only the exact value "AB" is kept.
                        if (!equals && val.contains(filter))
                            codeMapFiltered.addCodeItem(ci);
                        else if (equals && val.equals(filter))
                            codeMapFiltered.addCodeItem(ci);
                    }
                }
            } else {
                codeMapFiltered = codeMap;
            }
            
            // The row count comes from getCodes().size() while the rows are filled by iterating
            // keySet(), so both must report the same number of items.
            String[][] labeledMultiValues = new String[codeMapFiltered.getCodes().size()][2];
            
            int i = 0;
            for (Iterator<String> it = codeMapFiltered.keySet().iterator(); it.hasNext();) {
                EhrCodeItem ci = codeMapFiltered.get(it.next());
                // Column 0 holds the label shown to the user and column 1 the code that gets
                // stored.
                labeledMultiValues[i][0] = ci.getDisplay();
                labeledMultiValues[i][1] = ci.getCode();
                i++;
            }
            
            return labeledMultiValues;
        }
        catch (Exception e) {
            logger.warn("getLabeledMultiValuesForCodeMap: Error loading Codes from codeMap= " + codeMapName +
                        " -> using hardcoded defaultValues", e);
            // The dummy entry is written into the defaults field, so later failures return it
            // without rebuilding it; for codeMapName "Gender" its label reads "Error loading Codes
            // from codeMap= Gender".
            if (defaults == null || defaults.length == 0) {
                logger.warn("getLabeledMultiValuesForCodeMap: no hardcoded defaultValues are set -> using dummyValue");
                defaults = toLabeledMultiValues(new String[] { ERROR_PREFIX + codeMapName });
            }
            return defaults;
        }
    }
    
    protected String[][] getLabeledMultiValuesForCodeMap(String codeMapName) {
        return getLabeledMultiValuesForFilteredCodeMap(codeMapName, null, null, false);
    }
    
    /**
     * The parameter is ignored and the base class's parameterless variant answers.
     */
    public String[][] getLabeledMultiValues(String parameter) {
        return getLabeledMultiValues();
    }
    
}
