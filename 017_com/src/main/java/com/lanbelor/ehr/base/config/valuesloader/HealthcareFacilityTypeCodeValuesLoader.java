package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;

/**
 * Reads healthcareFacilityTypeCode codes from the code map and represents them as an array
 */
public class HealthcareFacilityTypeCodeValuesLoader extends CodeMapValuesLoader {
    @Override
    public String[][] getLabeledMultiValues() {
        // The code map is looked up by this exact name, so it must match the configured map name.
        return getLabeledMultiValuesForCodeMap("healthcareFacilityTypeCode");
    }

    @Override
    protected String[][] getDefaults() {
        // There is no built-in fallback list for healthcareFacilityTypeCode values.
        return null;
    }
}
