/*
 * Answers code-scheme and code-set lookups by passing each request to the value-set access that
 * the caller's EHR session registers as "CodeServicePlugin".
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.codes.ValueSetAccess;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRsp;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_ValueSet;
import com.lanbelor.ehr.shared.exception.EhrException;

public class EhrRS_ValueSetImpl extends SpiritRemoteServiceServlet implements
		EhrRS_ValueSet {
	private static final long serialVersionUID = 8263539681615419711L;

	@Override
	public SchemeSetRsp getSchemeSet(SchemeSetRq rq) throws EhrException {
		return valueSetAccess().getSchemeSet(rq);
	}

	@Override
	public CodeSetRsp getCodeSet(CodeSetRq rq) throws EhrException {
		return valueSetAccess().getCodeSet(rq);
	}


	/**
	 * Fetches the plugin again on every call. A missing or asynchronous EHR session raises
	 * EhrException here, and a plugin of another type fails the cast with ClassCastException.
	 */
	private ValueSetAccess valueSetAccess() throws EhrException {
		return (ValueSetAccess)getEhrSession().getPluginAccess("CodeServicePlugin");
	}
}
