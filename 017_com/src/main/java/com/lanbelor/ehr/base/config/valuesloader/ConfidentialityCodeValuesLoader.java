package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;

/**
 * Reads confidentialityCode codes from the code map and represents them as an array
 */
public class ConfidentialityCodeValuesLoader extends CodeMapValuesLoader {

    @Override
    public String[][] getLabeledMultiValues() {
        // The code map is looked up by this exact name, so it must match the configured map name.
        return getLabeledMultiValuesForCodeMap("confidentialityCode");
    }

    @Override
    protected String[][] getDefaults() {
        // There is no built-in fallback list for confidentialityCode values.
        return null;
    }

}
