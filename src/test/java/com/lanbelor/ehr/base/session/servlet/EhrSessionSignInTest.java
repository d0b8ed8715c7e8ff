/*
 * Checks that a GWT servlet bound to an HTTP session finds the EhrSession signed in on that
 * session, and is refused with code GWT_REMOTING for a session on which no one signed in. Rs only
 * makes getEhrSession callable from the test, and EhrTestHost.bind attaches each servlet to the
 * given HTTP session.
 */
package com.lanbelor.ehr.base.session.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.gwt.remoting.server.SpiritRemoteServiceServlet;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.test.EhrTestHost;

/** A GWT servlet finds the signed-in EhrSession of its request's HTTP session. */
class EhrSessionSignInTest {

	static class Rs extends SpiritRemoteServiceServlet {
		/**
		 * Exposes the servlet's getEhrSession to the test through a package-visible method.
		 */
		EhrSessionBase session() throws EhrException {
			return getEhrSession();
		}
	}

	@Test
	void servletFindsTheSignedInSessionOfItsHttpSessionAndNoneForAnother() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrSessionBase session = EhrTestHost.signIn(hs, "alice", "Clinic");

		EhrSessionBase found = EhrTestHost.bind(new Rs(), hs).session();
		assertSame(session, found);
		// The user's DN is built from the name and organisation given to signIn.
		assertEquals("uid=alice,o=Clinic", found.getUsr().getUserDN());

		// A fresh HTTP session has no signed-in EhrSession, so the lookup throws.
		EhrException e = assertThrows(EhrException.class, () -> EhrTestHost.bind(new Rs(), EhrTestHost.httpSession()).session());
		assertEquals(EhrExceptionCode.GWT_REMOTING, e.getExceptionCode());
	}
}
