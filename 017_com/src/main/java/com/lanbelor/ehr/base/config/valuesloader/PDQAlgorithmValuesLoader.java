/*
 * Supplies the PDQ_Algorithm choices: getLabeledMultiValues reads them from the code map through
 * the inherited helper, while getDefaults hands back a fixed list of twelve two-element entries
 * built from the constants below.
 */
package com.lanbelor.ehr.base.config.valuesloader;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;

/**
 * Reads PDQ_Algorithm codes from the code map and represents them as an array
 */
public class PDQAlgorithmValuesLoader extends CodeMapValuesLoader {

    /**
     * Each array is a pair of a descriptive text followed by its short code, and each becomes one
     * row of the default list.
     */
    private static final String[] IHE = {"IHE (v2/v3)", "IHE"};
	private static final String[] QARD = {"QUERY ALL, RETURN DOMINANT (v2/v3)", "QARD"};
	private static final String[] QARA = {"QUERY ALL, RETURN ALL (v2/v3)", "QARA"};
	private static final String[] LINK = {"QUERY ALL, RETURN LINKED (v2/v3)", "LINK"};
	private static final String[] QARD_NOPIX = {"QUERY ALL, RETURN DOMINANT, NO PIX (v2)", "QARD_NOPIX"};
	private static final String[] NOPIX = {"QUERY ALL, NO PIX (v2)", "NOPIX"};
	private static final String[] QARA_PIX = {"QUERY ALL, RETURN ALL INCLUDING PIX (v3)", "QARA_PIX"};
	private static final String[] QARD_PIX = {"QUERY ALL, RETURN DOMINANT INCLUDING PIX (v3)", "QARD_PIX"};
	private static final String[] QARA_SOUNDEX = {"QUERY ALL, RETURN ALL, PHONETIC QUERY (v3)", "QARA_SOUNDEX"};
	private static final String[] QARD_SOUNDEX = {"QUERY ALL, RETURN DOMINANT, PHONETIC QUERY (v3)", "QARD_SOUNDEX"};
	private static final String[] QARA_PIX_SOUNDEX = {"QUERY ALL, RETURN ALL INCLUDING PIX, PHONETIC QUERY (v3)", "QARA_PIX_SOUNDEX"};
	private static final String[] QARD_PIX_SOUNDEX = {"QUERY ALL, RETURN DOMINANT INCLUDING PIX, PHONETIC QUERY (v3)", "QARD_PIX_SOUNDEX"};

	/**
	 * Rows appear in this order in the array that getDefaults returns; the trailing comma after
	 * the last entry adds no element.
	 */
	private static final String[][] defaults = new String[][] {
	        IHE,
	        QARD,
	        QARA,
	        LINK,
	        QARD_NOPIX,
	        NOPIX,
	        QARA_PIX,
	        QARD_PIX,
	        QARA_SOUNDEX,
	        QARD_SOUNDEX,
	        QARA_PIX_SOUNDEX,
	        QARD_PIX_SOUNDEX,
	};

    @Override
    public String[][] getLabeledMultiValues() {
        // Only the code map name differs from the sibling loaders; the lookup itself lives in the
        // inherited helper.
        return getLabeledMultiValuesForCodeMap("PDQ_Algorithm");
    }

    @Override
    protected String[][] getDefaults() {
        // Returns the shared static array itself rather than a copy, whereas the sibling loaders
        // in this package return null.
        return defaults;
    }
}
