package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;

/**
 * Reads practiceSettingCode codes from the code map and represents them as an array
 */
public class PracticeSettingCodeValuesLoader extends CodeMapValuesLoader {
    @Override
    public String[][] getLabeledMultiValues() {
        return getLabeledMultiValuesForCodeMap("practiceSettingCode");
    }

    @Override
    protected String[][] getDefaults() {
        return null;
    }
}
