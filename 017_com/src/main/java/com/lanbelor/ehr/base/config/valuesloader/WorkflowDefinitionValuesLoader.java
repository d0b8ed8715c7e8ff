package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;

/**
 * Reads workflowDefinition codes from the code map and represents them as an array
 */
public class WorkflowDefinitionValuesLoader extends CodeMapValuesLoader {
    @Override
    public String[][] getLabeledMultiValues() {
        return getLabeledMultiValuesForCodeMap("workflowDefinition");
    }

    @Override
    protected String[][] getDefaults() {
        return null;
    }
}
