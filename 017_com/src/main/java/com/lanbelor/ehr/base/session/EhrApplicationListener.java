package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.common.codemap.EhrCodeMapper;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Receives application lifecycle events. Each callback gets the Transaction to log into, so
 * implementations write to the caller's log.
 */
public interface EhrApplicationListener {

	/**
	 * called before the application is destroyed
	 * @param t - Transaction for logging
	 */
	public void beforeDestroy(Transaction t);
	
	/**
	 * called after the application is destroyed
	 * @param t - Transaction for logging
	 */
	public void afterDestroy(Transaction t);
	
	/**
	 * called after the application-configurations have been reloaded
	 * @param codeMapper - code-mapper which was reloaded
	 * @param t - Transaction for logging
	 */
	public void afterReloadApplCfgs(EhrCodeMapper codeMapper, Transaction t);
	
}
