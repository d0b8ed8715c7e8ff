/*
 * Runs as a monitor listener every desiredSleepInSec seconds. It scans a snapshot of the
 * application's sessions and destroys those whose lifetime is exceeded or whose idle time has
 * passed their timeout. In a cluster, a session is first marked expired, and a timed-out one is
 * destroyed only when the session group handler reports it expired on all group members. Outside a
 * cluster, sessions are destroyed directly with the false flag.
 */
package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.groups.session.EhrBaseGroupHandler_Session;
import com.lanbelor.ehr.base.monitor.EhrBaseMonitorThreadListener;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.HashMap;
import java.util.Iterator;

public class EhrBaseSessionInvalidationThread implements EhrBaseMonitorThreadListener {

	/**
	 * seconds between runs
	 */
	private int desiredSleepInSec = 60;

	/**
	 * @param desiredSleepInSec - seconds between runs
	 */
	public EhrBaseSessionInvalidationThread(int desiredSleepInSec) {
		super();
		this.desiredSleepInSec = desiredSleepInSec;
	}
	
	public void run(Transaction t) throws Exception {
		HashMap<String, EhrSessionBase> sessions = EhrApplication.getInstance().getEhrSessions();
		t.addFine("EhrBaseSessionInvalidationThread.run: " + getName() + ", clone sessions and check for invalidation; sessionSize= " + sessions.size());
		HashMap<String, EhrSessionBase> sessionsClone = null;
		// clone the sessions
		synchronized(sessions) {
			// The copy is taken under the map's monitor and then iterated without it, so the scan
			// does not hold that lock while sessions are destroyed.
			sessionsClone = (HashMap<String, EhrSessionBase>)sessions.clone();
		}
		
		// run the check
		long now = System.currentTimeMillis();
		Iterator<String> it = sessionsClone.keySet().iterator();
		while(it.hasNext()) {
			String sessionId = it.next() + "";
			t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: check session with sessionId= " + sessionId);
			EhrSessionBase session = sessionsClone.get(sessionId);
			t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: found EhrSession with sessionId= " + sessionId + " --> check for invalidation ...");
			long lastTouch = session.getTouchedTime();
			// Idle time in whole seconds, compared with getTimeout; for example, a last touch
			// 900,500 ms ago gives 900, which exceeds a timeout of 600.
			long sinceLastTouch = (now - lastTouch) / 1000l;
			long timeout = session.getTimeout();
			t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: lastTouch= " + lastTouch + ", sinceLastTouch= " + sinceLastTouch + ", timeout= " + timeout + " --> sinceLastTouch > timeout == " + (sinceLastTouch > timeout));
			// Lifetime is checked first: in a cluster such a session is marked expired and
			// destroyed without asking the other members.
			if(session.isLifeTimeExceeded() == true) {
				t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: found session with lifeTime exceeded!");
				if(EhrApplication.getInstance().getGroupMember().isClusterUsed() == true) {
					session.setExpired(true);
					t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: session now marked as expired.");
					EhrApplication.getInstance().destroyEhrSession(sessionId);
				}
				else {
					// destroy the session
					EhrApplication.getInstance().destroyEhrSession(sessionId, false);
				}
			}
			else if(sinceLastTouch > timeout || session.isLifeTimeExceeded() == true) {
				t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: found session whichg reached timeout!");
				if(EhrApplication.getInstance().getGroupMember().isClusterUsed() == true) {
					session.setExpired(true);
					t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: session now marked as expired.");
					// A timed-out clustered session is destroyed here only when the group handler
					// reports it expired on all members; otherwise it stays marked expired in the
					// live map and is checked again on a later run.
					boolean sessionExpiredOnAllGroupMember = ((EhrBaseGroupHandler_Session)EhrApplication.getInstance().getGroupMember().getHandler()).isSessionExpired(session, null);
					t.addFineIfShouldLog("EhrBaseSessionInvalidationThread.run: sessionExpiredOnAllGroupMember= " + sessionExpiredOnAllGroupMember);
					if(sessionExpiredOnAllGroupMember == true) {
						// destroy the session
						EhrApplication.getInstance().destroyEhrSession(sessionId);
					}
				}
				else {
					// destroy the session
					EhrApplication.getInstance().destroyEhrSession(sessionId, false);
				}
			}
		} // while(it.hasNext()) {
	}

	public String getName() {
		return EhrBaseSessionInvalidationThread.class.getSimpleName();
	}

	public int getDesiredSleepInSec() {
		return desiredSleepInSec;
	}

}
