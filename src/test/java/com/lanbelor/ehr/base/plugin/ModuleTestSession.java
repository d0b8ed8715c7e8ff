package com.lanbelor.ehr.base.plugin;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import com.google.gwt.user.server.rpc.AbstractRemoteServiceServlet;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.test.EhrTestHost;

/**
 * Test support of the modules 022-025: a user of organisation OID 1.2.3.4 and the given role signed in
 * (EhrTestHost), and their module servlets initialised in the web application's context (its
 * applicationName) and bound to a request of that session.
 */
public final class ModuleTestSession {

	public final HttpSession httpSession = EhrTestHost.httpSession();
	public final EhrSessionBase session;

	public ModuleTestSession(String role) throws Exception {
		Properties user = new Properties();
		user.setProperty("uid", "dora");
		user.setProperty("org", "Clinic");
		user.setProperty("orgOID", "1.2.3.4");
		if (role != null)
			user.setProperty("role", role);
		session = EhrTestHost.signIn(httpSession, user);
	}

	/** stops the application the tests started, so that later tests start their own */
	public static void stopApplication() {
		try {
			EhrApplication.getInstance().destroy();
		} catch (IllegalArgumentException notRunning) {
			// nothing to stop
		}
	}

	public <S extends AbstractRemoteServiceServlet> S servlet(S servlet) throws Exception {
		ServletContext ctx = mock(ServletContext.class);
		when(ctx.getInitParameter("applicationName")).thenReturn(EhrTestHost.APPL);
		ServletConfig cfg = mock(ServletConfig.class);
		when(cfg.getServletContext()).thenReturn(ctx);
		servlet.init(cfg);
		return EhrTestHost.bind(servlet, httpSession);
	}
}
