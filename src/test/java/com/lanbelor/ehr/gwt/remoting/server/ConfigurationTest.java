/*
 * Writes, reads and removes a configuration through EhrRS_ConfigurationImpl for a signed-in user,
 * and checks that a session without a user gets no configuration at all. A random suffix on the
 * name keeps each run clear of configurations left by earlier runs.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationReadRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationRemoveRequest;
import com.lanbelor.ehr.base.plugin.configuration.request.ConfigurationWriteRequest;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.test.EhrTestHost;

/** A configuration written, read and removed through its servlet. */
class ConfigurationTest {

	@Test
	void configurationWrittenReadAndRemoved() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrTestHost.signIn(hs, "alice", "Clinic");
		EhrRS_ConfigurationImpl rs = EhrTestHost.bind(new EhrRS_ConfigurationImpl(), hs);
		// Hyphens are removed from the UUID, so the name holds only letters and digits.
		String name = "Ward" + UUID.randomUUID().toString().replace("-", "");

		rs.writeConfiguration(new ConfigurationWriteRequest(name,
				"<Configuration><Node name=\"General\"><Value key=\"color\">blue</Value></Node></Configuration>"));
		String read = rs.readConfiguration(new ConfigurationReadRequest(name)).getConfiguration();
		assertTrue(read.contains("<Value key=\"color\">blue</Value>"), read);
		// The configuration read back carries a template attribute, EHR2_ followed by the name and
		// _TEMPLATE, that the written XML did not contain.
		assertTrue(read.contains("template=\"EHR2_" + name + "_TEMPLATE\""), read);
		assertTrue(rs.readPortalConfiguration(new ConfigurationReadRequest(name)).getConfiguration().contains("blue"));

		// Removing returns the name; afterwards a read and a second removal both fail.
		assertEquals(name, rs.removeConfiguration(new ConfigurationRemoveRequest(name)).getConfigurationName());
		assertThrows(EhrException.class, () -> rs.readConfiguration(new ConfigurationReadRequest(name)));
		assertThrows(EhrException.class, () -> rs.removeConfiguration(new ConfigurationRemoveRequest(name)));
	}

	@Test
	void sessionWithoutUserGetsNoConfiguration() throws Exception {
		// The application is started but no one signs in, so the bound HTTP session has no user.
		EhrTestHost.start();
		EhrRS_ConfigurationImpl rs = EhrTestHost.bind(new EhrRS_ConfigurationImpl(), EhrTestHost.httpSession());

		EhrException e = assertThrows(EhrException.class, () -> rs.readConfiguration(new ConfigurationReadRequest("CodeServicePlugin")));
		// Without a user, reading is refused with code CONFIG.
		assertEquals(EhrExceptionCode.CONFIG, e.getExceptionCode());
	}
}
