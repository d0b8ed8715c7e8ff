/*
 * Contract for an object that handles one servlet request given the loader data, the session and a
 * transaction. Instances are registered by action name in EhrBaseServletExecuterRegistry.
 */
package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.melvitro.archive.log.transaction.Transaction;

public interface EhrBasePluginServletExecuter {

	public final static String ACTION = "Act";
	public final static String APP_ACTION = "AppAct";

	/**
	 * 
	 * @param requestData
	 *            LoaderData
	 * @param session
	 *            EhrSessionBase
	 * @param t
	 *            Transaction
	 * @throws Exception
	 */
	public void executeServletRequest(
			LoaderData requestData, EhrSessionBase session, Transaction t)
			throws Exception;

}
