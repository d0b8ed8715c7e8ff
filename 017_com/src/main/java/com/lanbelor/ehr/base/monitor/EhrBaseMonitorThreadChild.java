/*
 * Holds one monitor listener together with its last search time and a running flag for the thread
 * that drives it. The time and flag accessors are synchronized, so threads read and write them
 * consistently, while listener access is not synchronized.
 */
package com.lanbelor.ehr.base.monitor;

public class EhrBaseMonitorThreadChild {
	
	
	EhrBaseMonitorThreadListener monitorThreadListner = null;
	/**
	 * Stays 0 until setLastSearchTime is called; the unit is whatever the caller stores.
	 */
	private long lastSearchTime = 0l;

	private boolean running = false;


	public EhrBaseMonitorThreadChild(EhrBaseMonitorThreadListener mtL) {
		monitorThreadListner = mtL;
	}
	
	public EhrBaseMonitorThreadListener getMonitorThreadListner() {
		return monitorThreadListner;
	}

	void setMonitorThreadListner(
			EhrBaseMonitorThreadListener monitorThreadListner) {
		this.monitorThreadListner = monitorThreadListner;
	}

	public synchronized long getLastSearchTime() {
		return lastSearchTime;
	}

	public synchronized void setLastSearchTime(long lastSearchTime) {
		this.lastSearchTime = lastSearchTime;
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public synchronized void setRunning(boolean running) {
		this.running = running;
	}

}
