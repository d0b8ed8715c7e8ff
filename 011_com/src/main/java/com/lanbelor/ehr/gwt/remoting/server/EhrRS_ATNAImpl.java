/*
 * Answers a client request for a patient's audit trails by resolving the plugin registered under
 * "ATNAPlugin" in the caller's EHR session and returning whatever it produces for the unchanged
 * request.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.atna.ATNAPluginAccess;
import com.lanbelor.ehr.base.plugin.atna.data.ATPatRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_ATNA;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Server side implementation of ATNA interface.
 */
public class EhrRS_ATNAImpl extends SpiritRemoteServiceServlet implements EhrRS_ATNA {
 	
	private static final long serialVersionUID = 6060849271260720659L;

	@Override
	public ReportRsp queryAuditTrailsOfPatient(ATPatRq pReq) throws EhrException {
		return this._atnaPlugin().queryTrailsOfPatient(pReq);
	}

	/**
	 * Resolved on each call; nothing is cached in a field.
	 */
	private ATNAPluginAccess _atnaPlugin() throws EhrException {
		return (ATNAPluginAccess)this.getEhrSession().getPluginAccess("ATNAPlugin");
	}
		
}
