package com.lanbelor.ehr.base.monitor;

import com.melvitro.archive.log.transaction.Transaction;

public interface EhrBaseMonitorThreadListener {
	/**
	 * Performs one pass of work under the given transaction; any exception propagates to the
	 * caller.
	 */
	public abstract void run(Transaction t) throws Exception;

	/**
	 * to execute this listener not more than all seconds
	 * @return the desired sleep time in seconds
	 */
	public abstract int getDesiredSleepInSec();

	public abstract String getName();
	
}
