/*
 * Returns code-system domains for a client request by passing it to the "CodeServicePlugin" plugin
 * of the current EHR session, viewed as a CodeSystemPluginAccess.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.codes.CodeSystemPluginAccess;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRq;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRsp;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_CodeSystem;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Server side implementation of Codes interface.
 */
public class EhrRS_CodeSystemImpl extends SpiritRemoteServiceServlet implements EhrRS_CodeSystem  {

 	private static final long serialVersionUID = -718912141959567143L;

  @Override
  public DomainsRsp getDomains(DomainsRq ehrClientReq) throws EhrException {
    return this._codeSystemPlugin().getDomains(ehrClientReq);
  }

	/**
	 * Casts the object under "CodeServicePlugin" to CodeSystemPluginAccess, so it must implement
	 * that interface as well as CodeServicePluginAccess.
	 */
	private CodeSystemPluginAccess _codeSystemPlugin() throws EhrException {
	    return (CodeSystemPluginAccess)this.getEhrSession().getPluginAccess("CodeServicePlugin");
	}
	
}
