/*
 * Runs one pass of EhrBaseSessionInvalidationThread by calling run(t) on the test thread, so the
 * pass has finished before the assertions. The sessions are signed in through EhrTestHost and
 * given a timeout of 0; after a wait of just over a second they are idle. What decides whether the
 * pass ends a session is touchSession and any handler entry left in the session's execution
 * tracker. Sessions a test keeps are destroyed at its end.
 */
package com.lanbelor.ehr.base.session;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.verify;

import java.lang.reflect.Method;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.plugin.SHandlerExecutionTracker;
import com.lanbelor.ehr.test.EhrTestHost;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

/**
 * The invalidation thread ends a session idle past its timeout and keeps a touched one, and one whose
 * handler is still running until the handler is done.
 */
class EhrBaseSessionInvalidationThreadTest {

	@Test
	void idleSessionIsDestroyedAndItsHttpSessionInvalidatedTouchedOneStays() throws Exception {
		HttpSession idleHs = EhrTestHost.httpSession(), busyHs = EhrTestHost.httpSession();
		EhrSessionBase idle = EhrTestHost.signIn(idleHs, "erin", "Clinic");
		EhrSessionBase busy = EhrTestHost.signIn(busyHs, "fred", "Clinic");
		Transaction t = new Transaction(Action.EHR_SESS_STOP, "invalidation test", EhrTestHost.APPL);
		idle.changeSessionTimeout(0, t);
		busy.changeSessionTimeout(0, t);
		// 1100 ms makes both sessions idle past a timeout of 0; touching busy afterwards resets
		// its idle time, so only idle counts as expired.
		Thread.sleep(1100);
		busy.touchSession();

		// Argument 1 is passed to the constructor as given; run is called directly instead of
		// starting the thread.
		new EhrBaseSessionInvalidationThread(1).run(t);
		t.stop();

		assertTrue(idle.isDestroyed());
		assertNull(EhrApplication.getInstance().getEhrSession(idleHs.getId()));
		// Ending the EHR session must also invalidate its HTTP session; verify needs the HTTP
		// session from EhrTestHost to be a Mockito mock.
		verify(idleHs).invalidate();
		assertFalse(busy.isDestroyed());
		assertSame(busy, EhrApplication.getInstance().getEhrSession(busyHs.getId()));
		// Removes the session the pass kept, so it does not remain in the application after this
		// test.
		EhrApplication.getInstance().destroyEhrSession(busy.getSessionId());
	}

	@Test
	void idleSessionWithARunningHandlerStaysUntilTheHandlerIsDone() throws Exception {
		HttpSession hs = EhrTestHost.httpSession();
		EhrSessionBase running = EhrTestHost.signIn(hs, "gus", "Clinic");
		Transaction t = new Transaction(Action.EHR_SESS_STOP, "invalidation test", EhrTestHost.APPL);
		running.changeSessionTimeout(0, t);
		// add is not public, so it is called through reflection with the key a handler would
		// register.
		tracker("add").invoke(running.getHandlerExecTracker(), "PixFeedHandler_insertPatient");
		Thread.sleep(1100);

		// The first pass must keep the idle session while the tracker holds the entry; after
		// remove, the second pass ends it.
		new EhrBaseSessionInvalidationThread(1).run(t);
		assertFalse(running.isDestroyed());
		assertSame(running, EhrApplication.getInstance().getEhrSession(hs.getId()));

		tracker("remove").invoke(running.getHandlerExecTracker(), "PixFeedHandler_insertPatient");
		new EhrBaseSessionInvalidationThread(1).run(t);
		t.stop();
		assertTrue(running.isDestroyed());
	}

	/** the tracker's add or remove, as SHandlerExecBase calls them around a handler's method */
	private static Method tracker(String name) throws Exception {
		// getDeclaredMethod together with setAccessible reaches the tracker's non-public methods.
		Method m = SHandlerExecutionTracker.class.getDeclaredMethod(name, String.class);
		m.setAccessible(true);
		return m;
	}
}
