/*
 * Runs the LoaderServlet in two embedded Jetty servers wired as in web.xml, both serving the one
 * EhrApplication started in this JVM. Java HTTP clients with cookie managers act as browsers.
 * Before the host starts, the shipped configuration files and two test-plugin files holding a
 * greeting are written to a temporary directory, and ehr.config.dir is set to point at it. After
 * all tests the property is cleared and the application configuration is reloaded. The tests open
 * an HTTP session through /open, sign in through the loader, and then check the plugin, session
 * end, photos, reload, errors and failover.
 */
package com.lanbelor.ehr.base.loader;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.EnumSet;
import java.util.Properties;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.session.DefaultSessionIdManager;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lanbelor.ehr.base.config.EhrApplicationCfg;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.session.servlet.EhrMultiServletSession;
import com.lanbelor.ehr.base.session.servlet.EhrMultiSessionListener;
import com.lanbelor.ehr.base.session.servlet.EhrServletFilter;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

/**
 * Sessions and the LoaderServlet in Jetty, wired as in web.xml (session listener, filter on /*, LoaderServlet):
 * an HTTP session becomes an EhrSession, the user signs in through the sign-in stand-in, the test plugin
 * loaded on sign-in is reached with its client configuration, the session ends with its HTTP session;
 * photo, reload and the servlet's errors; the session cookie of one node at another node.
 */
class LoaderServletSessionWebTest {

	/**
	 * A static TempDir gives one directory that all the tests share.
	 */
	@TempDir
	static Path cfgDir;
	/** the node of the tests, and another node of the same program (the cluster's copy of a session is the session itself here) */
	static Server server, other;
	static String base;

	@BeforeAll
	static void startJetty() throws Exception {
		for (String name : new String[] { "EhrBase.xml", "EhrBase_EHRBASE_APPLICATION.xml" })
			try (InputStream in = LoaderServletSessionWebTest.class.getClassLoader().getResourceAsStream("ehrconfig/" + name)) {
				Files.copy(in, cfgDir.resolve(name));
			}
		// The template says "hello" and the Clinic organisation's file says "hello Clinic".
		// TestAction answers "hello Clinic" for a Clinic user, so the organisation file is the one
		// used.
		writeGreeting(cfgDir.resolve("EHR2_TESTPLUGIN_TEMPLATE.xml"), "hello");
		writeGreeting(cfgDir.resolve("o=Clinic/EhrBase_TESTPLUGIN.xml"), "hello Clinic");
		System.setProperty("ehr.config.dir", cfgDir.toString());
		EhrTestHost.start();

		server = jetty();
		other = jetty();
		base = url(server);
	}

	static String url(Server jetty) {
		// The server is built on port 0, so the system picks the port, and the connector's local
		// port reports the one it took after start.
		return "http://127.0.0.1:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
	}

	/** a started Jetty on a free port, wired as in web.xml, its session ids without the worker suffix as at the start (jetty-session-ids.xml) */
	static Server jetty() throws Exception {
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		DefaultSessionIdManager ids = new DefaultSessionIdManager(server);
		// An empty worker name keeps session ids free of a node suffix, so both servers produce
		// ids in the same form.
		ids.setWorkerName("");
		server.setSessionIdManager(ids);
		ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
		// This listener ties the EhrSession's end to the HTTP session's end, as the first test
		// checks after /close.
		ctx.addEventListener(new EhrMultiSessionListener());
		ctx.addFilter(EhrServletFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
		ctx.addServlet(LoaderServlet.class, "/LoaderServlet");
		// /open creates or reuses the HTTP session and prints its id, which is the key the
		// EhrSession is later found under.
		ctx.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void doGet(HttpServletRequest req, HttpServletResponse rsp) throws java.io.IOException {
				rsp.getWriter().print(req.getSession().getId());
			}
		}), "/open");
		// /close invalidates the HTTP session, and the session listener ends the matching
		// EhrSession.
		ctx.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void doGet(HttpServletRequest req, HttpServletResponse rsp) {
				req.getSession().invalidate();
			}
		}), "/close");
		server.setHandler(ctx);
		server.start();
		return server;
	}

	@AfterAll
	static void stopJetty() throws Exception {
		server.stop();
		other.stop();
		System.clearProperty("ehr.config.dir");
		// The reload runs after the property is cleared, so the application goes back to the
		// shipped settings; t.stop ends the transaction.
		Transaction t = new Transaction(Action.EHR_RELOAD_CFG, "back to the shipped settings", EhrTestHost.APPL);
		EhrApplication.getInstance().reloadApplCfgs(t);
		t.stop();
	}

	private static void writeGreeting(Path file, String greeting) throws Exception {
		Files.createDirectories(file.getParent());
		Files.writeString(file, "<Configuration><Node name=\"PLUGIN\"><Node name=\"General\"><Value key=\"greeting\">"
				+ greeting + "</Value></Node></Node></Configuration>");
	}

	private static HttpResponse<byte[]> get(HttpClient client, String path) throws Exception {
		// Every request made through this helper goes to the first server.
		return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofByteArray());
	}

	private static String text(HttpResponse<byte[]> rsp) {
		// Decodes the body with the platform default charset.
		return new String(rsp.body());
	}

	@Test
	void httpSessionBecomesEhrSessionUserSignsInAndReachesPluginWithClientConfig() throws Exception {
		HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		String id = text(get(browser, "/open"));
		// The request that creates the HTTP session does not yet index an EhrSession under its id.
		assertNull(EhrApplication.getInstance().getEhrSession(id), "made on the request after the one that made the HTTP session");

		// Sign-in is an application action (AppAct) with the user given on the query string.
		HttpResponse<byte[]> signIn = get(browser, "/LoaderServlet?AppAct=signIn&uid=alice&org=Clinic&name=Alice%20Mus");
		assertEquals(200, signIn.statusCode(), text(signIn));
		EhrSessionBase session = EhrApplication.getInstance().getEhrSession(id);
		assertInstanceOf(EhrMultiServletSession.class, session);
		assertEquals("uid=alice,o=Clinic", session.getUsr().getUserDN());
		assertTrue(session.isPluginRegistered("TestPlugin"));

		// The organisation's greeting shows that the plugin received the Clinic client
		// configuration rather than the template's value.
		assertEquals("hello Clinic", text(get(browser, "/LoaderServlet?Act=TestAction")));

		get(browser, "/close");
		assertTrue(session.isDestroyed(), "ended with its HTTP session (session listener)");
		assertNull(EhrApplication.getInstance().getEhrSession(id));
		// Once the session has ended, the same cookie gets a 500 from the servlet.
		assertEquals(500, get(browser, "/LoaderServlet?Act=TestAction").statusCode());
	}

	/** a request with the session cookie of another node finds the EhrSession and indexes it under the new HTTP session */
	@Test
	void sessionCookieOfAnotherNodeReachesTheFailover() throws Exception {
		HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		String id = text(get(browser, "/open"));
		get(browser, "/LoaderServlet?AppAct=signIn&uid=erin&org=Clinic");
		EhrSessionBase session = EhrApplication.getInstance().getEhrSession(id);

		String otherId = text(browser.send(HttpRequest.newBuilder(URI.create(url(other) + "/open")).build(), HttpResponse.BodyHandlers.ofByteArray()));
		assertNotEquals(id, otherId);
		// assertSame shows that the existing EhrSession object is indexed under the other node's
		// id and that no new session is made.
		assertSame(session, EhrApplication.getInstance().getEhrSession(otherId), "re-indexed under the other node's HTTP session");
		EhrApplication.getInstance().destroyEhrSession(session.getSessionId());
	}

	@Test
	void photoOfTheSessionUserByIndexOrFirst() throws Exception {
		// Each array starts with FF D8, the JPEG start marker, and differs only in its last byte,
		// so the two photos can be told apart.
		byte[] one = { (byte) 0xFF, (byte) 0xD8, 1 }, two = { (byte) 0xFF, (byte) 0xD8, 2 };
		Properties user = new Properties();
		user.setProperty("uid", "bob");
		user.setProperty("org", "Clinic");
		// The photos are given as Base64 strings joined by a comma; index 1 selects the second.
		user.setProperty("photo", Base64.getEncoder().encodeToString(one) + "," + Base64.getEncoder().encodeToString(two));
		EhrSessionBase session = EhrTestHost.signIn(EhrTestHost.httpSession(), user);
		HttpClient client = HttpClient.newHttpClient();

		// This client keeps no cookies, so the session is named only by the sessionId parameter.
		HttpResponse<byte[]> second = get(client, "/LoaderServlet?Act=usrPhoto&photoIndex=1&sessionId=" + session.getSessionId());
		assertEquals("image/jpeg", second.headers().firstValue("Content-Type").orElse(""));
		assertArrayEquals(two, second.body());
		// Index 7 is past the two photos and gives the first one.
		assertArrayEquals(one, get(client, "/LoaderServlet?Act=usrPhoto&photoIndex=7&sessionId=" + session.getSessionId()).body());
		EhrApplication.getInstance().destroyEhrSession(session.getSessionId());
	}

	@Test
	void reloadReadsApplicationAndUserConfigurationsAgain() throws Exception {
		HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		get(browser, "/open");
		get(browser, "/LoaderServlet?AppAct=signIn&uid=carol&org=Clinic");
		Path appl = cfgDir.resolve("EhrBase_EHRBASE_APPLICATION.xml");
		String shipped = Files.readString(appl);
		// Changes logLevel from INFO to FINE in the application file. If the shipped text lacks
		// that exact value, replace leaves the file unchanged and the FINE assertion fails.
		Files.writeString(appl, shipped.replace("<Value key=\"logLevel\">INFO</Value>", "<Value key=\"logLevel\">FINE</Value>"));
		writeGreeting(cfgDir.resolve("o=Clinic/EhrBase_TESTPLUGIN.xml"), "reloaded");
		Object codeMaps = EhrApplication.getInstance().getCodeMapper();
		try {
			assertEquals(200, get(browser, "/LoaderServlet?Act=reloadCfg").statusCode());
			// A new code mapper object shows that the code maps were rebuilt.
			assertNotSame(codeMaps, EhrApplication.getInstance().getCodeMapper());
			assertEquals("FINE", EhrApplication.getInstance().getEhrApplicationCfg().getStringValueFor(EhrApplicationCfg.STR_logLevel));
			assertEquals("reloaded", text(get(browser, "/LoaderServlet?Act=TestAction")));
		} finally {
			Files.writeString(appl, shipped);
			writeGreeting(cfgDir.resolve("o=Clinic/EhrBase_TESTPLUGIN.xml"), "hello Clinic");
		}
	}

	@Test
	void requestsWithoutOneActionOrWithAnUnknownActionAnswerTheServletsErrors() throws Exception {
		HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		get(browser, "/open");
		get(browser, "/LoaderServlet?AppAct=signIn&uid=dave&org=Clinic");

		// The request carries neither Act nor AppAct.
		HttpResponse<byte[]> neither = get(browser, "/LoaderServlet");
		assertEquals(500, neither.statusCode());
		assertTrue(text(neither).contains("ACTION and APP_ACTION are NULL"), text(neither));
		HttpResponse<byte[]> both = get(browser, "/LoaderServlet?Act=TestAction&AppAct=signIn");
		// With both parameters given, only the message is checked, not the status.
		assertTrue(text(both).contains("ACTION and APP_ACTION are NOT NULL"), text(both));
		HttpResponse<byte[]> unknown = get(browser, "/LoaderServlet?Act=noSuchAction");
		assertEquals(500, unknown.statusCode());
		assertTrue(text(unknown).contains("EXECUTER_NOT_REGISTERED for action :noSuchAction"), text(unknown));
		// An unknown AppAct gives the same EXECUTER_NOT_REGISTERED message as an unknown Act.
		HttpResponse<byte[]> unknownApp = get(browser, "/LoaderServlet?AppAct=noSuchAction");
		assertTrue(text(unknownApp).contains("EXECUTER_NOT_REGISTERED for action :noSuchAction"), text(unknownApp));
	}
}
