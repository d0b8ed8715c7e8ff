/*
 * A session for asynchronous work. It either gets its own id or is derived from an existing
 * session, taking over that session's user and property holder.
 */
package com.lanbelor.ehr.base.session;

import com.melvitro.archive.log.transaction.Transaction;

import org.apache.log4j.Logger;

public class EhrAsyncSession extends EhrSessionBase {
    private static final Logger logger = Logger.getLogger(EhrAsyncSession.class.getName());;

	public EhrAsyncSession(String sessionId) {
		super(sessionId);
	}
	
	public EhrAsyncSession(EhrSessionBase session) {
		// The derived id joins the parent's id, "_async_" and System.nanoTime(), so it always
		// differs from the parent's id, for example "abc_async_123456789".
		super(session.getSessionId() + "_async_" + System.nanoTime());
		setUsr(session.getUsr());
		setSessionPropHolder(session.getSessionPropHolder());
	}

	@Override
	protected void validateSession(Object request, String host, Transaction _t)
			throws Exception {
	    _t.addWarn("EhrAsyncSession.validateSession: !!! NOT IMPLEMENTED !!!");
	}

	/**
	 * Returns -1 for any argument and stores nothing here.
	 */
	protected int setTimeout(int timeout) {
		return -1;
	}
}
