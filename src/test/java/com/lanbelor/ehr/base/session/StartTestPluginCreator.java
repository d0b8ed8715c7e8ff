package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.melvitro.archive.log.transaction.Transaction;

/** Creator of the test plugin listed in the test EhrBasePlugin.xml; counts notifyAppStarted. */
public class StartTestPluginCreator extends EhrBasePluginCreator {

	static int appStartedCalls = 0;

	@Override
	protected EhrBasePlugin<?> createPlugin(EhrSessionBase session) {
		throw new UnsupportedOperationException("not created in the start test");
	}

	@Override
	protected void notifyAppStarted(Transaction t) {
		appStartedCalls++;
	}
}
