/*
 * Tests the session group handler with two cluster members inside one JVM. Member A is the test
 * host started normally. Member B is the same program loaded again through a separate
 * URLClassLoader, so it has its own static state. B is started lazily through appB and is driven
 * only by reflection helpers, which switch the thread's context class loader around each call. The
 * tests sign sessions in on A, broadcast through A's handler, and poll B until the copy appears or
 * disappears.
 */
package com.lanbelor.ehr.base.groups.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.base.loader.LoaderServlet;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.sessionprop.SessionProperty;
import com.lanbelor.ehr.test.EhrTestHost;

/**
 * The cluster: two members over loopback in one JVM. Member A is the application of the test; member
 * B is a second, separate copy of the whole program (own class loader, its own start behind the
 * licence) that joins A's group. B is read by reflection.
 */
class EhrBaseGroupHandlerSessionTest {

	static URLClassLoader loaderB;
	static EhrApplication a;
	static EhrBaseGroupHandler_Session handlerA;

	@BeforeAll
	static void twoMembers() throws Exception {
		a = EhrTestHost.start();
		handlerA = (EhrBaseGroupHandler_Session) a.getGroupMember().getHandler();
		List<URL> cp = new ArrayList<>();
		// Rebuilds the test class path as URLs for B's loader.
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			cp.add(new File(entry).toURI().toURL());
		// The parent is the platform loader rather than the application loader, so B loads its own
		// copies of the program's classes instead of sharing A's.
		loaderB = new URLClassLoader(cp.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
	}

	@AfterAll
	static void stopB() throws Exception {
		// appB() inside inB starts B if no test has done so yet, then destroy shuts it down before
		// the loader is closed.
		inB(() -> call(appB(), "destroy"));
		loaderB.close();
	}

	static Object inB(Callable<Object> c) throws Exception {
		Thread th = Thread.currentThread();
		ClassLoader before = th.getContextClassLoader();
		// The context loader points at loaderB for the duration of the call, and the finally block
		// restores A's loader even if the call throws.
		th.setContextClassLoader(loaderB);
		try {
			return c.call();
		} finally {
			th.setContextClassLoader(before);
		}
	}

	static Object call(Object target, String name, Object... args) throws Exception {
		// A Class target means a static call, which is invoked with a null receiver.
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		// The first public method that matches by name, argument count and accepts is used, in the
		// order getMethods returns them.
		for (Method m : type.getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == args.length && accepts(m, args))
				return m.invoke(target instanceof Class ? null : target, args);
		throw new NoSuchMethodException(name);
	}

	/** the method's object parameters take the arguments (a null fits any of them) */
	static boolean accepts(Method m, Object[] args) {
		for (int i = 0; i < args.length; i++) {
			Class<?> p = m.getParameterTypes()[i];
			// A null argument fails only a primitive parameter, and a non-null one must be an
			// instance of an object parameter. Primitive parameters are not checked against the
			// boxed value, so call(copy, "setExpired", true) matches setExpired(boolean).
			if (args[i] == null ? p.isPrimitive() : !p.isPrimitive() && !p.isInstance(args[i]))
				return false;
		}
		return true;
	}

	/** B's application, started (joining A's group) on first use */
	static Object appB() throws Exception {
		return inB(() -> call(loaderB.loadClass(EhrTestHost.class.getName()), "start"));
	}

	static Object sessionB(String key) throws Exception {
		return call(appB(), "getEhrSession", key);
	}

	static Object awaitSessionB(String key, boolean present) throws Exception {
		// Polls up to 100 times at 100 ms, about ten seconds in all, until the session's presence
		// on B matches the wanted state. It then returns the last lookup for the caller to assert
		// on.
		for (int i = 0; i < 100 && (sessionB(key) != null) != present; i++)
			Thread.sleep(100);
		return sessionB(key);
	}

	@Test
	void newMemberReceivesTheCoordinatorsSessionsAndItsDestroy() throws Exception {
		EhrSessionBase s = EhrTestHost.signIn(EhrTestHost.httpSession(), "gina", "Clinic");
		// B starts only after the sign-in, so the copy it gets shows that a joining member
		// receives existing sessions.
		appB();
		assertTrue(a.getGroupMember().isClusterUsed());

		Object copy = awaitSessionB(s.getSessionId(), true);
		assertNotNull(copy, "session broadcast to the new member");
		assertEquals("EhrPlainSession", copy.getClass().getSimpleName());
		// The copy's classes come from loaderB, so its user is read by reflection and compared as
		// a DN string.
		assertEquals("uid=gina,o=Clinic", call(call(copy, "getUsr"), "getUserDN"));

		a.destroyEhrSession(s.getSessionId());
		assertNull(awaitSessionB(s.getSessionId(), false), "destroy broadcast");
	}

	@Test
	void expiryVoteIndexUpdateSessionPropertiesReloadAndIdpUnlockReachTheOtherMember() throws Exception {
		appB();
		EhrSessionBase s = EhrTestHost.signIn(EhrTestHost.httpSession(), "hank", "Clinic");
		handlerA.broadcastSession(s, s.getUsr());
		Object copy = awaitSessionB(s.getSessionId(), true);
		assertNotNull(copy);

		assertFalse(handlerA.isSessionExpired(s, null));
		// Setting only B's copy to expired turns A's answer to true, so isSessionExpired takes the
		// other member into account.
		call(copy, "setExpired", true);
		assertTrue(handlerA.isSessionExpired(s, null));

		handlerA.broadcastUpdateSessionIndex(s, "index-" + s.getSessionId(), s.getSessionId());
		assertEquals(copy, sessionB("index-" + s.getSessionId()));

		s.getSessionPropHolder().setProperty(new SessionProperty("ward", "3B"));
		handlerA.broadcastSessionProperties(s);
		assertEquals("3B", call(call(copy, "getSessionPropHolder"), "getValueStrg", "ward", null));

		Object cfgA = a.getEhrApplicationCfg(), cfgB = call(appB(), "getEhrApplicationCfg");
		handlerA.broadcastReload(LoaderServlet.class.getName(), "");
		assertNotSame(cfgB, call(appB(), "getEhrApplicationCfg"), "configuration reloaded on B");
		assertSame(cfgA, a.getEhrApplicationCfg(), "not on A, the sender");

		// sayHello only has to complete without throwing.
		handlerA.sayHello("hello", a.getGroupMember().getGroup(), null);

		EhrSessionBase idp = EhrTestHost.signIn(EhrTestHost.httpSession(), "ida", "Clinic");
		handlerA.broadcastIdpUnlock(idp, "request-1", idp.getUsr(), null);
		// The IdP unlock by itself, with no broadcastSession call, gives B a session for ida.
		assertEquals("uid=ida,o=Clinic", call(call(sessionB(idp.getSessionId()), "getUsr"), "getUserDN"));

		a.destroyEhrSession(s.getSessionId());
		a.destroyEhrSession(idp.getSessionId());
	}
}
