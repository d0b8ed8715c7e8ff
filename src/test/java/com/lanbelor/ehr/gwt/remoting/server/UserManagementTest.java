/*
 * Signs three users in, each on a new HTTP session: two in one clinic and one in a lab. The
 * user-management servlet is then bound to the first user's session, so every call acts as that
 * user. The test checks the users and roles of the clinic and one user looked up by uid. It also
 * checks that theme and language set through the servlet land on the signed-in EhrSession user,
 * and that an unknown uid or an empty request throws EhrException.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Properties;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.user.plugin.request.SpiritThemeLanguageRequest;
import com.lanbelor.user.plugin.request.SpiritUserRequest;
import com.lanbelor.user.plugin.response.SpiritUserResponse;

/** Users and roles of an organisation, one user by uid, theme and language through the servlet. */
class UserManagementTest {

	/**
	 * Puts the uid, org and role keys into Properties, the user fields that EhrTestHost.signIn
	 * reads. It returns the HTTP session so the caller can bind a servlet to it.
	 */
	private static HttpSession signIn(String uid, String org, String role) throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		Properties p = new Properties();
		p.setProperty("uid", uid);
		p.setProperty("org", org);
		p.setProperty("role", role);
		EhrTestHost.signIn(hs, p);
		return hs;
	}

	@Test
	void usersAndRolesOfAnOrganisationAndOneUserByUid() throws Exception {
		// The random suffix keeps these organisations and uids apart from users that other tests
		// signed into the same reused application.
		String run = UUID.randomUUID().toString();
		String clinic = "Clinic-" + run;
		HttpSession hs = signIn("alice-" + run, clinic, "physician");
		// The sessions of bob and carol are not kept; signing them in is enough for the queries
		// below to find them.
		signIn("bob-" + run, clinic, "nurse");
		signIn("carol-" + run, "Lab-" + run, "technician");
		EhrRS_UserManagementImpl rs = EhrTestHost.bind(new EhrRS_UserManagementImpl(), hs);

		SpiritUserRequest ofClinic = new SpiritUserRequest();
		ofClinic.setOrganisation(clinic);
		assertEquals(Arrays.asList("alice-" + run, "bob-" + run),
				rs.getUsersRelatedToOrganization(ofClinic).getUsers().stream().map(SpiritUserResponse::getUid).collect(Collectors.toList()));
		// Roles are expected as nurse and then physician, not in sign-in order. Carol's technician
		// role is not listed because she belongs to the lab.
		assertEquals(Arrays.asList("nurse", "physician"), rs.getRolesRelatedToOrganization(ofClinic).getRoles());

		SpiritUserRequest carol = new SpiritUserRequest();
		carol.setUid("carol-" + run);
		SpiritUserResponse found = rs.getUserForUID(carol);
		assertEquals("Lab-" + run, found.getOrganisation());
		assertEquals("technician", found.getRole());

		SpiritThemeLanguageRequest own = new SpiritThemeLanguageRequest();
		own.setTheme("dark");
		own.setLanguage("de");
		// The request names no user, so it applies to the user of the bound session, alice. The
		// values are read back below from the application's EhrSession of that HTTP session id.
		rs.setUserThemeAndLanguage(own);
		EhrSessionBase session = EhrTestHost.start().getEhrSession(hs.getId());
		assertEquals("dark", session.getUsr().getEhrPortalTheme());
		assertEquals("de", session.getUsr().getLocale().getLanguage());

		SpiritUserRequest unknown = new SpiritUserRequest();
		unknown.setUid("nobody-" + run);
		assertThrows(EhrException.class, () -> rs.getUserForUID(unknown));
		// A request with no organisation set must fail rather than answer an empty list.
		assertThrows(EhrException.class, () -> rs.getUsersRelatedToOrganization(new SpiritUserRequest()));
	}
}
