/*
 * A daemon thread that, while switched on, periodically prints the handler execution status of
 * every session held by EhrApplication to standard output. on sets the interval and wakes the
 * thread; off makes it block in wait after its current sleep. Each dump copies the session map
 * while holding the application's monitor and prints one line per session.
 */
package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.plugin.SHandlerExecutionTracker;

import java.util.HashMap;
import java.util.Iterator;

class MonitorExecutionCounter extends Thread
{
	/**
	 * Milliseconds between dumps; replaced by each call to on.
	 */
	private int sleepMilliSec = 100;
	private volatile boolean running = false;
	private String logPref = null;
	
	
	public MonitorExecutionCounter()
	{
		EhrApplication.getInstance();
		this.logPref = "MonitorExecutionCounter[" + 
		EhrApplication.getInstance().getApplicationName() + "/" + 
		EhrApplication.getInstance().getLicenseProductName() + "]: ";
		
		// As a daemon, this thread does not keep the JVM running.
		this.setDaemon(true);
	}

	
	String getLogPref(){return this.logPref;}
	
	
	public void run() {
		for (;;) {
			try {
			// While off, the thread sleeps once, then blocks in wait until on calls notify. For
			// example, on(500) wakes it, it dumps immediately, and it then dumps every 500 ms.
			sleep(sleepMilliSec);
				if (!running) {
					synchronized(this) {
						while(!running){
							wait();
						}
					}
				}
			}
			catch (InterruptedException ie) {
			}
			// Runs after an interrupt as well, because the InterruptedException is swallowed
			// above.
			_dumpExecutionInfo();
		}
	}
	
	
	public synchronized void on(int sleepMilliSec) {
		this.sleepMilliSec = sleepMilliSec;
		running = true;
		// notify is enough here because the run loop is the only thread that waits on this
		// monitor.
		notify();
	}
	
	public synchronized void off() {
		running = false;
	}
	
	
	/**
	 * Gibt den Ausführungsstatus aller Sessions auf der Konsole aus
	 */
	private void _dumpExecutionInfo()
	{
		HashMap<String, EhrSessionBase> sessionsClone = null;
		int cnt;
		EhrApplication app = EhrApplication.getInstance();
		synchronized (app)
		{
			HashMap<String,EhrSessionBase> mapSessions = app.getEhrSessions();
			// The map is cloned while holding the EhrApplication monitor; the printing also
			// happens inside that block, so the application stays locked for the whole dump.
			sessionsClone = (HashMap<String,EhrSessionBase>) mapSessions.clone();
			
			Iterator<String> it = sessionsClone.keySet().iterator();
			cnt = sessionsClone.size();
			System.out.println(logPref + "SessionCount: " + cnt);
			if (!it.hasNext())
			{System.out.println(logPref + "no sessions found");}

			while (it.hasNext()) 
			{
				String key             = it.next();
				EhrSessionBase session = sessionsClone.get(key);
				String sessionId = session.getSessionId();
				SHandlerExecutionTracker et = session.getHandlerExecTracker();
				System.out.println(logPref + "sessionId: " + sessionId + " (index: " + key + ") -> execInProgress: " + et.status());
			}
			System.out.println(logPref + "* * *");
		}
	}
	
}
