/*
 * Runs the release-info main entry with "-t" and checks that its text output on standard out names
 * the project and version.
 */
package com.lanbelor.releaseinfo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class AppReleaseInfoMainTest {

	@Test
	void textMainPrintsProjectAndVersion() throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard out is redirected into a UTF-8 buffer, and the finally block restores it even
		// when main throws.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			zenrira.AppReleaseInfo.main(new String[] { "-t" });
		} finally {
			System.setOut(old);
		}
		String out = buf.toString("UTF-8");
		assertTrue(out.contains("Project: ZenriRa"), out);
		assertTrue(out.contains("Version: TS-3.2.0"), out);
	}
}
