/*
 * Supplies REG_ID domain identifiers: entries of the IDDomainCodes map are filtered on their
 * coding scheme, and a single placeholder row serves as the default.
 */
package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.config.CodeMapValuesLoader;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPidType;

/**
 * Reads REG_ID codes from the IDDomainCodes code map and represents them as an array
 */
public class RegionalIdDomainValuesLoader extends CodeMapValuesLoader {

	private static final String[] REG_ID_DUMMY_VALUE = {"REG_ID_DUMMY_VALUE", "REG_ID_DUMMY_VALUE"};
    private static final String[][] defaults = new String[][]{REG_ID_DUMMY_VALUE};

    @Override
    public String[][] getLabeledMultiValues() {
        // Keeps only entries whose coding scheme equals the name of the REG_ID constant; the final
        // false goes unchanged to the inherited helper.
        return getLabeledMultiValuesForFilteredCodeMap("IDDomainCodes", EhrCodeItem.CODINGSCHEME,
                        EhrPidType.REG_ID.name(), false);
    }

    @Override
    protected String[][] getDefaults() {
        return defaults;
    }
}
