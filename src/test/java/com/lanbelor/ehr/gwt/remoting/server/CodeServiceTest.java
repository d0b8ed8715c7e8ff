/*
 * Calls three code servlets on one signed-in session: EhrRS_CodeServiceImpl for session
 * properties, EhrRS_CodeSystemImpl for domains and EhrRS_ValueSetImpl for value sets, with values
 * from the test code maps. rq wraps properties in a request, and props renders a response as
 * sorted key=value pairs, so comparisons do not depend on the order the service returns them in.
 * The property test runs set, add, list and remove in sequence, each seeing the state left by the
 * one before.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.common.cs.EhrDomain;
import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRq;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRsp;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.sessionprop.SessionPropKey;
import com.lanbelor.ehr.shared.sessionprop.SessionProperty;
import com.lanbelor.ehr.test.EhrTestHost;

/** Session properties, domains and value sets through their servlets. */
class CodeServiceTest {

	private static SessionPropRq rq(SessionProperty... props) {
		return new SessionPropRq(Arrays.asList(props));
	}

	private static String props(SessionPropRsp rsp) {
		// Sorted and joined by spaces, so order does not matter; an empty property list gives the
		// empty string.
		return rsp.getProperties().stream().map(SessionProperty::toString).sorted().collect(Collectors.joining(" "));
	}

	@Test
	void sessionPropertiesSetAddedListedAndRemoved() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrSessionBase session = EhrTestHost.signIn(hs, "alice", "Clinic");
		EhrRS_CodeServiceImpl rs = EhrTestHost.bind(new EhrRS_CodeServiceImpl(), hs);

		// set accepts a key not yet present; add then puts in a second key, and the response lists
		// both.
		rs.setSessionProperties(rq(new SessionProperty("BOOL_useHL7v3Style", "true")));
		SessionPropRsp added = rs.addSessionProperties(rq(new SessionProperty("ward", "A1")));
		assertEquals("BOOL_useHL7v3Style=true ward=A1", props(added));
		assertEquals(session.getSessionId(), added.getStateID());
		// The typed holder reads the string true as a boolean.
		assertTrue(session.getSessionPropHolder().getValueBoolean(SessionPropKey.BOOL_useHL7v3Style));

		// set replaces the value of a key already present, while add of that key is refused below
		// with SESSIONPROPERTY.
		rs.setSessionProperties(rq(new SessionProperty("ward", "B2")));
		assertEquals("BOOL_useHL7v3Style=true ward=B2", props(rs.listSessionProperties(new SessionPropRq())));

		EhrException twice = assertThrows(EhrException.class, () -> rs.addSessionProperties(rq(new SessionProperty("ward", "C3"))));
		assertEquals(EhrExceptionCode.SESSIONPROPERTY, twice.getExceptionCode());

		// Removing needs only the key, so the value is null; each call returns the properties
		// left.
		assertEquals("ward=B2", props(rs.removeSessionProperties(rq(new SessionProperty("BOOL_useHL7v3Style", null)))));
		assertEquals("", props(rs.removeSessionProperties(rq(new SessionProperty("ward", null)))));
	}

	@Test
	void domainsListedAndUnknownDomainRefused() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrTestHost.signIn(hs, "alice", "Clinic");
		EhrRS_CodeSystemImpl rs = EhrTestHost.bind(new EhrRS_CodeSystemImpl(), hs);

		List<EhrDomain> all = rs.getDomains(new DomainsRq()).getDomains();
		// Sorted because the service's order is not asserted; the three domains of the test code
		// maps are expected.
		assertEquals(Arrays.asList("1.2.3.4.5.1", "1.2.3.4.5.2", "1.2.3.4.5.3"), all.stream().map(EhrDomain::getDomain).sorted().collect(Collectors.toList()));
		EhrDomain affinity = all.stream().filter(d -> d.getDomain().equals("1.2.3.4.5.2")).findFirst().get();
		assertEquals("Affinity domain", affinity.getDisplay());
		assertEquals("XDS", affinity.getNameSpace());

		DomainsRq unknown = new DomainsRq();
		// One known and one unknown id: the whole request fails instead of returning only the
		// known domain.
		unknown.setDomainIds(Arrays.asList("1.2.3.4.5.1", "9.9.9"));
		assertThrows(EhrException.class, () -> rs.getDomains(unknown));
	}

	@Test
	void valueSetAndItsCodesListedAndUnknownCodeRefused() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrTestHost.signIn(hs, "alice", "Clinic");
		EhrRS_ValueSetImpl rs = EhrTestHost.bind(new EhrRS_ValueSetImpl(), hs);

		List<EhrCodeItem> gender = rs.getSchemeSet(new SchemeSetRq("PatientDemographics", "Gender", null)).getCodes();
		// The scheme set lists the codes in a fixed order with their display names.
		assertEquals("M=male F=female O=other U=unknown", gender.stream().map(c -> c.getCode() + "=" + c.getDisplay()).collect(Collectors.joining(" ")));

		// Codes come back in the order requested (U then F), not in the order of the set.
		List<EhrCodeItem> two = rs.getCodeSet(new CodeSetRq("PatientDemographics", "Gender", null, Arrays.asList("U", "F"))).getCodes();
		assertEquals("U=unknown F=female", two.stream().map(c -> c.getCode() + "=" + c.getDisplay()).collect(Collectors.joining(" ")));

		// An unknown code in a known set, or an unknown set name, throws.
		assertThrows(EhrException.class, () -> rs.getCodeSet(new CodeSetRq("PatientDemographics", "Gender", null, Arrays.asList("X"))));
		assertThrows(EhrException.class, () -> rs.getSchemeSet(new SchemeSetRq("PatientDemographics", "NoSuchSet", null)));
	}
}
