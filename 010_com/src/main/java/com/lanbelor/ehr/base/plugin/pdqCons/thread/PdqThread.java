package com.lanbelor.ehr.base.plugin.pdqCons.thread;

import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginAccess;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.generalpurpose.utils.thread.BaseMultiThread;

/**
 * Runs a patient demographics query of the session's PDQ consumer plugin in its own thread.
 */
public class PdqThread extends BaseMultiThread<PdqThreadRq, EhrPatientRsp> {

	/** daemon: the thread does not keep the program alive */
	public PdqThread(PdqThreadRq rq, boolean daemon) {
		super(rq);
		setDaemon(daemon);
	}

	@Override
	protected EhrPatientRsp work(PdqThreadRq rq) throws Exception {
		rq.getPatRq().setXcpd(rq.isXcpd());
		return ((PdqConsPluginAccess) rq.getSession().getPluginAccess("PdqConsPlugin")).queryPatients(rq.getPatRq(), null);
	}
}
