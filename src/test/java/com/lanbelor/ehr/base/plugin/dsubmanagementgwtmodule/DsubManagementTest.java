/*
 * Tests the DSUB management servlet on the broker's in-memory H2 database, with sessions signed in
 * under different roles. Before each test, the subscription and notification tables are emptied
 * and refilled with two subscriptions and three notifications, so each test sees the same counts.
 * The tests check the overview totals and a manual retry of one notification, and show that an
 * empty retry list and a role without the retry rule are both refused. A new signed-in session is
 * made for each call of signedIn, and the application is stopped after all tests.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.ModuleTestSession;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.DsubNotificationStatus;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsForStatusRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.QueryOverviewRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data.RetryNotificationsRq;
import com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.gwt.remoting.server.EhrRS_DsubManagementGwtModuleImpl;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.xds.dsub.dto.DsubOverviewDto;
import com.lanbelor.xds.dsub.dto.IhesubsorderDto;

/**
 * The DSUB management module through EhrRS_DsubManagementGwtModuleImpl with a signed-in session, on the DSUB broker's
 * database of the shipped SUSI configuration, the roles of the shipped role code system.
 */
class DsubManagementTest {

	@AfterAll
	static void stop() {
		// The module sessions share one application, which is stopped once after the last test.
		ModuleTestSession.stopApplication();
	}

	/** the data source of susi/EhrBase.xml */
	private static final String DB = "jdbc:h2:mem:dsub;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:dsub/dsub-schema.sql'";

	/**
	 * The notifications reference subscriptions by subid, so they are deleted first and the
	 * subscriptions inserted before them.
	 */
	@BeforeEach
	void twoSubscriptionsOpenRetryingAndFailedNotifications() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
		// the servlet sees the same data; INIT runs the schema script when a connection is opened.
		try (Connection c = DriverManager.getConnection(DB, "sa", ""); Statement st = c.createStatement()) {
			st.executeUpdate("DELETE FROM ihesubsorder");
			st.executeUpdate("DELETE FROM ihesubs");
			st.executeUpdate("INSERT INTO ihesubs (subid, patid, sdatetime, curl, adquery) VALUES"
					+ " ('s1', 'P1', '20240101120000', 'https://localhost/recipient', 'q1'), ('s2', 'P2', '20240102120000', 'https://localhost/recipient', 'q2')");
			// The three notifications carry three different errstat values, which gives the one
			// open, one retrying and one failed notification the overview reports.
			st.executeUpdate("INSERT INTO ihesubsorder (id, subid, odatetime, reso, errstat, errtxt) VALUES"
					+ " ('n1', 's1', '20240103120000', 'r1', 0, NULL), ('n2', 's1', '20240104120000', 'r2', 3, 'refused'),"
					+ " ('n3', 's2', '20240105120000', 'r3', 1, 'timeout')");
		}
	}

	private static EhrRS_DsubManagementGwtModuleImpl signedIn(String role) throws Exception {
		// Each call signs in a new session with the given role and returns the servlet bound to
		// it.
		return new ModuleTestSession(role).servlet(new EhrRS_DsubManagementGwtModuleImpl());
	}

	@Test
	void overviewOfTwoSubscriptionsAndARetriedNotification() throws Exception {
		EhrRS_DsubManagementGwtModuleImpl rs = signedIn("admin");

		DsubOverviewDto o = rs.queryOverview(new QueryOverviewRq()).getOverview();
		// The list order is total subscriptions, total notifications, then open, retrying and
		// failed notifications.
		assertEquals(List.of(2, 3, 1, 1, 1), List.of(o.getTotalSubscriptions(), o.getTotalNotifications(),
				o.getTotalNotificationsOpen(), o.getTotalNotificationsRetrying(), o.getTotalNotificationsFailed()));

		rs.retryNotifications(new RetryNotificationsRq(List.of("n2")));

		o = rs.queryOverview(new QueryOverviewRq()).getOverview();
		// The retried notification moves from failed to open, so open rises from 1 to 2 and failed
		// falls to 0.
		assertEquals(List.of(2, 0), List.of(o.getTotalNotificationsOpen(), o.getTotalNotificationsFailed()));
		assertEquals(List.of(), rs.queryNotificationsForStatus(new QueryNotificationsForStatusRq(DsubNotificationStatus.FAILED)).getNotifications());
		// Index 1 is the second notification of subscription s1, which is n2.
		IhesubsorderDto retried = rs.queryNotifications(new QueryNotificationsRq("s1")).getNotifications().get(1);
		// The retry replaces n2's error text with Manual Retry.
		assertEquals(List.of("n2", "Manual Retry"), List.of(retried.getId(), retried.getErrtxt()));
	}

	@Test
	void aRetryWithoutIdsAndARoleWithoutTheRuleAreRefused() throws Exception {
		// An empty id list is rejected with an EhrException before any notification is touched.
		EhrException noIds = assertThrows(EhrException.class, () -> signedIn("admin").retryNotifications(new RetryNotificationsRq(List.of())));
		assertEquals("No Ids given!", noIds.getMessage());

		EhrRS_DsubManagementGwtModuleImpl viewer = signedIn("viewer");
		// The viewer role may read the overview but not retry, which the SECURITY code of the
		// refusal shows.
		assertEquals(3, viewer.queryOverview(new QueryOverviewRq()).getOverview().getTotalNotifications());
		EhrException denied = assertThrows(EhrException.class, () -> viewer.retryNotifications(new RetryNotificationsRq(List.of("n2"))));
		assertEquals(EhrExceptionCode.SECURITY, denied.getExceptionCode());
	}
}
