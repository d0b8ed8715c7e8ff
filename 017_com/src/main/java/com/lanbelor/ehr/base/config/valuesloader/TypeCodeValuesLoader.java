package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;

/**
 * Reads typeCode codes from the code map and represents them as an array
 */
public class TypeCodeValuesLoader extends CodeMapValuesLoader {
    @Override
    public String[][] getLabeledMultiValues() {
        return getLabeledMultiValuesForCodeMap("typeCode");
    }

    @Override
    protected String[][] getDefaults() {
        return null;
    }
}
