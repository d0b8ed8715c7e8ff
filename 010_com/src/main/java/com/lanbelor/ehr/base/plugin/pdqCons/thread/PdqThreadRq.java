package com.lanbelor.ehr.base.plugin.pdqCons.thread;

import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;

/**
 * A patient demographics query to run in a thread: the query, the session whose PDQ consumer runs
 * it and whether it goes out as XCPD.
 */
public class PdqThreadRq {

	private final EhrPatientRq rq;
	private final EhrSessionBase session;
	private final boolean xcpd;

	public PdqThreadRq(EhrPatientRq rq, EhrSessionBase session, boolean xcpd) {
		this.rq = rq;
		this.session = session;
		this.xcpd = xcpd;
	}

	public EhrPatientRq getPatRq() { return rq; }
	public EhrSessionBase getSession() { return session; }
	public boolean isXcpd() { return xcpd; }
}
