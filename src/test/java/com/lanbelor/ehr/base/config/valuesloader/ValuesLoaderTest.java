/*
 * Checks the configuration screens' value-list loaders against the code maps that are loaded when
 * the test host starts. Two loaders each return a single display/code row. A loader that points at
 * a missing map and has no defaults returns one row that holds the error prefix followed by the
 * map name, in both columns.
 */
package com.lanbelor.ehr.base.config.valuesloader;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.config.CodeMapValuesLoader;
import com.lanbelor.ehr.test.EhrTestHost;

/** The value lists of the configuration screens from the loaded code maps (codemaps.xml). */
class ValuesLoaderTest {

	@BeforeAll
	static void start() throws Exception {
		// The host is started once for the class, so both tests read the same loaded code maps.
		EhrTestHost.start();
	}

	@Test
	void loadersAnswerDisplayAndCodeRowsOfTheirCodeMapFilteredWhereTheyFilter() {
		assertArrayEquals(new String[][] { { "Reports", "REPORTS" } }, new ClassCodeValuesLoader().getLabeledMultiValues());
		assertArrayEquals(new String[][] { { "Regional id", "1.2.3.4.5.3" } },
				new RegionalIdDomainValuesLoader().getLabeledMultiValues("any"));
	}

	@Test
	void missingCodeMapGivesTheDefaultsOrTheErrorRow() {
		CodeMapValuesLoader noMap = new CodeMapValuesLoader() {
			@Override
			public String[][] getLabeledMultiValues() {
				return getLabeledMultiValuesForCodeMap("noSuchMap");
			}

			@Override
			protected String[][] getDefaults() {
				// With null defaults there is nothing to fall back on, so the missing map must
				// produce the error row.
				return null;
			}
		};
		String error = CodeMapValuesLoader.ERROR_PREFIX + "noSuchMap";
		assertArrayEquals(new String[][] { { error, error } }, noMap.getLabeledMultiValues());
	}
}
