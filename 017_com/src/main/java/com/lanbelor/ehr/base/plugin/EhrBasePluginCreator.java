package com.lanbelor.ehr.base.plugin;

import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

public abstract class EhrBasePluginCreator {

	protected abstract EhrBasePlugin<?> createPlugin(EhrSessionBase session)
			throws EhrException, Exception;

	/**
	 * Registers the classes of the plugin's configuration objects in the code system's class model;
	 * called before the creator makes a plugin.
	 */
	public void initCOB() {
	}

	/**
	 * The default throws, so every creator that receives this notification must override it.
	 */
	protected void notifyAppStarted(Transaction t) throws EhrException,
			Exception {
		throw new Exception(
				"EhrBasePluginCreator must be overwritten in :"
						+ this.getClass().getName() + ", if notifyAppStarted it used !");
	};

}
