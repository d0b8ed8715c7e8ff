/*
 * Starts the singleton EhrApplication in this JVM under varying conditions and checks what each
 * start leaves behind. Every test is wrapped by destroy, so no instance from one start reaches the
 * next; a start that failed leaves nothing, which the no-argument getInstance reports by throwing
 * IllegalArgumentException. startLicensed makes the licence library answer as licensed, and only
 * for the length of the start call. startWithSettings first copies the packaged configuration to a
 * temporary directory, edits one text in it and points ehr.config.dir there. Tests that call
 * getInstance without the mock see the real licence check refuse.
 */
package com.lanbelor.ehr.base.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;

import com.lanbelor.ehr.base.config.EhrApplicationCfg;
import com.lanbelor.ehr.base.tool.EhrCodeMapperTool;
import com.lanbelor.ehr.shared.exception.EhrApplicationException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.test.EhrTestHost;
import com.lanbelor.license.LicenseManager;
import com.lanbelor.license.ValidationStatus;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

/**
 * The start of the application with the settings shipped with the program: behind the
 * licence check (the test answers the licence library as licensed) and, without that answer, its
 * refusal.
 */
class EhrApplicationStartTest {

	/**
	 * Application and product names passed to each three-argument getInstance; every test uses its
	 * own group prefix as the second argument.
	 */
	private static final String APPL = "EhrBase";
	private static final String PRODUCT = "SpiritEHR";

	/**
	 * Runs both before and after each test, so an instance left by an earlier test class is
	 * stopped first and none outlives this test.
	 */
	@BeforeEach
	@AfterEach
	void destroy() {
		try {
			// The no-argument getInstance throws IllegalArgumentException when no instance exists,
			// as the refusal tests assert, hence the catch.
			EhrApplication.getInstance().destroy();
		} catch (IllegalArgumentException notStarted) {
			// the start failed, nothing to stop
		}
	}

	/** the licence library answered as licensed, for the code in start */
	private static EhrApplication startLicensed(String groupPrefix) throws Exception {
		LicenseManager lm = mock(LicenseManager.class);
		// Every licence query answers VALID and the hardware key is fixed, so the start passes its
		// licence step.
		when(lm.isLicensed(any())).thenReturn(ValidationStatus.VALID);
		when(lm.getHardwareKey()).thenReturn("TEST-KEY");
		// The static mock is only in force inside this try, so the instance must be created within
		// it; later calls of LicenseManager.getInstance reach the real library again.
		try (MockedStatic<LicenseManager> lms = mockStatic(LicenseManager.class)) {
			lms.when(() -> LicenseManager.getInstance(any())).thenReturn(lm);
			return EhrApplication.getInstance(APPL, groupPrefix, PRODUCT);
		}
	}

	@Test
	void startBehindLicenceReadsSettingsLoadsCodeMapsJoinsClusterAndListsPlugins() throws Exception {
		// The counter is static and survives earlier starts in the same JVM, so it is reset before
		// the one start whose notifyAppStarted calls are counted.
		StartTestPluginCreator.appStartedCalls = 0;
		EhrApplication app = startLicensed("starttest");

		EhrApplicationCfg cfg = app.getEhrApplicationCfg();
		// Values from the shipped application configuration; the session timeout is read in
		// minutes, as sessionTimeoutInFractionalMinutes shows.
		assertEquals("INFO", cfg.getStringValueFor(EhrApplicationCfg.STR_logLevel));
		assertEquals(30.0, cfg.getDoubleValueFor(EhrApplicationCfg.DOUBLE_sessionTimeOut));
		assertEquals(100, cfg.getIntValueFor(EhrApplicationCfg.INT_maxSession));

		assertTrue(app.getCodeMapper().containsKey("classCode"), app.getCodeMapper().toString());
		// The test expects a newly constructed EhrCodeMapperTool to resolve this domain from the
		// code maps loaded during the start.
		assertEquals("XDS", new EhrCodeMapperTool().getNameSpaceForDom("1.2.3.4.5.2"));

		// The group name is the prefix given to getInstance, joined by an underscore to the fixed
		// rest of the name.
		assertEquals("starttest_SpiritGroup", app.getGroupMember().getGroup().getGroupName());
		assertTrue(app.getGroupMember().getGroup().isConnected());

		assertTrue(cfg.getAllPluginCfg().containsKey("StartTestPlugin"), cfg.getAllPluginCfg().toString());
		assertEquals(1, StartTestPluginCreator.appStartedCalls);
	}

	@Test
	void startFailingAfterTheInstanceWasCreatedLeavesNoHalfStartedInstance() {
		// An unresolvable group protocol makes the start fail; the property is cleared in finally
		// so later starts in this JVM are not affected.
		System.setProperty("ehr.groups.props", "NO_SUCH_PROTOCOL");
		try {
			assertThrows(Exception.class, () -> startLicensed("failtest"));
		} finally {
			System.clearProperty("ehr.groups.props");
		}
		// After the failed start, the no-argument getInstance must fail just as if no start had
		// happened.
		assertThrows(IllegalArgumentException.class, () -> EhrApplication.getInstance());
	}

	/**
	 * started behind the licence with the shipped master and application configuration, copied to dir
	 * and one text of the named file replaced
	 */
	private static EhrApplication startWithSettings(Path dir, String file, String text, String replacement, String groupPrefix) throws Exception {
		// Both files are copied so the application finds a complete configuration in dir, although
		// only one of them is edited.
		for (String name : new String[] { "EhrBase.xml", "EhrBase_EHRBASE_APPLICATION.xml" })
			try (InputStream in = EhrApplicationStartTest.class.getClassLoader().getResourceAsStream("ehrconfig/" + name)) {
				Files.copy(in, dir.resolve(name));
			}
		// A plain text replace: if text does not occur, the file stays unchanged and the test runs
		// on the shipped values.
		Files.writeString(dir.resolve(file), Files.readString(dir.resolve(file)).replace(text, replacement));
		// Cleared in finally, so later starts fall back to the packaged configuration.
		System.setProperty("ehr.config.dir", dir.toString());
		try {
			return startLicensed(groupPrefix);
		} finally {
			System.clearProperty("ehr.config.dir");
		}
	}

	@Test
	void masterConfigurationWithAnotherReloadImplementationIsWrittenBack(@TempDir Path dir) throws Exception {
		// The master file gets another reload implementation; after the start the file on disk is
		// expected to name LoaderServlet again.
		startWithSettings(dir, "EhrBase.xml", "com.lanbelor.ehr.base.loader.LoaderServlet", "other.Reload", "writetest");
		String written = Files.readString(dir.resolve("EhrBase.xml"));
		assertTrue(written.contains("reloadImplementation=\"com.lanbelor.ehr.base.loader.LoaderServlet\""), written);
	}

	@Test
	void sessionTimeoutInFractionalMinutes(@TempDir Path dir) throws Exception {
		EhrApplication app = startWithSettings(dir, "EhrBase_EHRBASE_APPLICATION.xml",
				"<Value key=\"sessionTimeOut\">30</Value>", "<Value key=\"sessionTimeOut\">2.5</Value>", "timeouttest");
		EhrSessionBase session = app.createEhrMultiServletSession(EhrTestHost.httpSession(), new Transaction(Action.EHR_SESS_START, "timeout test", APPL));
		// 2.5 minutes becomes a session timeout of 2.5 × 60 = 150, so fractional minutes are kept
		// and converted to seconds.
		assertEquals(150, session.getTimeout());
	}

	@Test
	void realStartWithoutLicenceStopsWithLicenceError() {
		// Without the mocked licence library the real check runs; it refuses with code LICENSE and
		// leaves no instance behind.
		EhrApplicationException e = assertThrows(EhrApplicationException.class,
				() -> EhrApplication.getInstance(APPL, "starttest", PRODUCT));
		assertEquals(EhrExceptionCode.LICENSE, e.getExceptionCode());
		assertThrows(IllegalArgumentException.class, () -> EhrApplication.getInstance());
	}

	@Test
	void blankApplicationNameGivesConfigError() {
		// A whitespace-only application name is refused as a configuration error (CONFIG), not as
		// a licence error.
		EhrApplicationException e = assertThrows(EhrApplicationException.class,
				() -> EhrApplication.getInstance(" ", "starttest", PRODUCT));
		assertEquals(EhrExceptionCode.CONFIG, e.getExceptionCode());
	}
}
