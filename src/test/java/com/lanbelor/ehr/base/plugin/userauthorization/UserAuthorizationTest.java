/*
 * Tests the authorization rules that the servlet returns for a session signed in with a given
 * role, as defined in the shipped role code system. Each lookup signs in a new session and
 * requests the full authorization map. The viewer must get exactly four DSUB rules, the admin role
 * must also get the retry rule, and a session without a role must get an empty map.
 */
package com.lanbelor.ehr.base.plugin.userauthorization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.ModuleTestSession;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.gwt.remoting.server.EhrRS_UserAuthorizationImpl;

/**
 * The user authorization through EhrRS_UserAuthorizationImpl with a signed-in session: the rules of the user's role
 * in the shipped role code system (codesystems/UserAuthorizationRoles.xml).
 */
class UserAuthorizationTest {

	@AfterAll
	static void stop() {
		ModuleTestSession.stopApplication();
	}

	/**
	 * A new session is created for each role, so the maps of different roles never mix.
	 */
	private static Map<String, Boolean> rulesOf(String role) throws Exception {
		EhrRS_UserAuthorizationImpl rs = new ModuleTestSession(role).servlet(new EhrRS_UserAuthorizationImpl());
		return rs.requestAuthorization(new UserAuthorizationRequestAuthorizationRq()).getAuthorizationMap();
	}

	@Test
	void theClientAndSharedRulesOfTheUsersRole() throws Exception {
		Map<String, Boolean> viewer = rulesOf("viewer");
		// Map equality means the viewer gets exactly these four rules, so the retryNotifications
		// rule is absent, not set to false.
		assertEquals(Map.of("dsubManagement.enabled", true, "dsubManagement.queryOverview", true,
				"dsubManagement.querySubscriptions", true, "dsubManagement.queryNotifications", true), viewer);
		assertEquals(Boolean.TRUE, rulesOf("admin").get("dsubManagement.retryNotifications"));
	}

	@Test
	void aUserWithoutRoleIsGrantedNothing() throws Exception {
		// A null role gives an empty map rather than an exception.
		assertEquals(Map.of(), rulesOf(null));
	}
}
