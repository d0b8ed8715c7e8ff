package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;

/**
 * Reads folderCodeList codes from the code map and represents them as an array
 */
public class FolderCodeValuesLoader extends CodeMapValuesLoader {
    @Override
    public String[][] getLabeledMultiValues() {
        // The map name is "folderCodeList", not "folderCode". Lookup uses this exact string.
        return getLabeledMultiValuesForCodeMap("folderCodeList");
    }

    @Override
    protected String[][] getDefaults() {
        // There is no built-in fallback list for folder codes.
        return null;
    }
}
