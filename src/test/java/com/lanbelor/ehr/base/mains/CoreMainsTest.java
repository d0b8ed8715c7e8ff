/*
 * Runs four command-line mains of the core as their users would and checks what each prints to
 * standard output. Each test hands its main to out(), which captures standard output and then
 * restores it. The last test starts a local HTTP stub and writes a configuration file into a
 * temporary folder. It points the system property ehr.susi.dir at that folder for the duration of
 * the run.
 */
package com.lanbelor.ehr.base.mains;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lanbelor.ehr.base.config.PluginScanner;
import com.lanbelor.ehr.base.mapper.EhrHumReadValueMapper;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.sun.net.httpserver.HttpServer;

/** The mains of the core (017): each main run as its users run it, its printed result checked. */
class CoreMainsTest {

	/**
	 * Lets a lambda call a main that declares checked exceptions.
	 */
	interface Main {
		void run() throws Exception;
	}

	/**
	 * Returns all text the given main prints to System.out while it runs.
	 */
	static String out(Main main) throws Exception {
		PrintStream before = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The capturing stream flushes automatically, so every println reaches the buffer before
		// it is read.
		System.setOut(new PrintStream(buf, true));
		try {
			main.run();
		} finally {
			// The finally block puts the original stream back even when the main throws, so later
			// tests print normally again.
			System.setOut(before);
		}
		return buf.toString();
	}

	@Test
	void pluginScannerListsThePluginsOfEhrBasePluginXml() throws Exception {
		String out = out(() -> PluginScanner.main(new String[0]));
		assertTrue(out.contains("SignInStandIn"), out);
		assertTrue(out.contains("StartTestPlugin"), out);
	}

	@Test
	void sessionBaseMainPrintsTodayAndTheNineMonthsAfter() throws Exception {
		// Only the number of printed lines is checked: the main must print exactly 11 lines.
		assertEquals(11, out(() -> EhrSessionBase.main(new String[0])).lines().count());
	}

	@Test
	void humReadValueMapperMapsTheDemoPatientsCodesThroughTheCodeSystems() throws Exception {
		// Keeps the text between the first and second occurrence of "after". If "after" is never
		// printed, index 1 is missing and the test fails with an exception.
		String after = out(() -> EhrHumReadValueMapper.main(new String[0])).split("after")[1];
		assertTrue(after.contains("city=Almaty state=Almaty Region country=Belarus citizenship=American Samoan nationality=Argentinian"), after);
	}

	@Test
	void applicationMainResolvesItsSusiEndpointsAndConnects(@TempDir Path susi) throws Exception {
		AtomicInteger requests = new AtomicInteger();
		// Port 0 lets the system pick a free port, which is read back below to build the endpoint
		// URL.
		HttpServer kbs = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		kbs.createContext("/", x -> {
			requests.incrementAndGet();
			// A length of -1 answers 200 with no response body.
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		kbs.start();
		String url = "http://localhost:" + kbs.getAddress().getPort() + "/kbs";
		// The configuration declares clientWse and KBS_WSE, and KBS_WSE points at the local stub.
		Files.writeString(susi.resolve("SpiritEhrPortal.xml"), "<SusiCfg name=\"SpiritEhrPortal\"><WSE key=\"clientWse\" url=\"http://localhost/\"/>"
				+ "<Endpoints name=\"Endpoints\"><WSE key=\"clientWse\" url=\"http://localhost/\"/><WSE key=\"KBS_WSE\" url=\"" + url + "\"/></Endpoints></SusiCfg>");
		System.setProperty("ehr.susi.dir", susi.toString());
		try {
			String out = out(() -> EhrApplication.main(new String[0]));
			assertTrue(out.contains("WSE[clientWse -> http://testWseUrl]"), out);
			assertTrue(out.contains("200 / OK"), out);
			// Exactly one request must have reached the stub.
			assertEquals(1, requests.get());
		} finally {
			// Clearing the property and stopping the stub keep this run from affecting later
			// tests.
			System.clearProperty("ehr.susi.dir");
			kbs.stop(0);
		}
	}
}
