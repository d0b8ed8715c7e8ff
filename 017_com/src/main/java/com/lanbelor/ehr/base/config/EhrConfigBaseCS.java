package com.lanbelor.ehr.base.config;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Base of the plugin configurations that are configuration objects of the code system (COB) instead
 * of configurations of the configuration store: the code system makes the object from the
 * application's SUSI configuration and then calls afterInitCS, in which a subclass reads its values
 * (see EhrBasePlugin(EhrSessionBase, COBCfg)). Nothing is loaded from the configuration store.
 */
public abstract class EhrConfigBaseCS extends EhrConfigBase {

	/**
	 * Called by the code system once the object is made; subclasses read their values here.
	 */
	public void afterInitCS() throws CodeSystemException {
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
