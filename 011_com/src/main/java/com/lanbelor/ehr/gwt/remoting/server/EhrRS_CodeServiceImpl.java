/*
 * Lets the remote client set, add, remove and list session properties by forwarding each request
 * unchanged to the plugin registered as "CodeServicePlugin" in the current EHR session. The plugin
 * is fetched anew for each call through _plugin, and its response or EhrException reaches the
 * client as is.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.codes.CodeServicePluginAccess;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRsp;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_CodeService;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Server side implementation of Codes interface.
 */
public class EhrRS_CodeServiceImpl extends SpiritRemoteServiceServlet implements EhrRS_CodeService  {

 	private static final long serialVersionUID = -718912141959567143L;

	@Override
	public SessionPropRsp setSessionProperties(SessionPropRq pReq) throws EhrException {
		return this._plugin().setSessionProperties(pReq);
	}

	@Override
	public SessionPropRsp addSessionProperties(SessionPropRq pReq) throws EhrException {
		return this._plugin().addSessionProperties(pReq);
	}
	
	@Override
	public SessionPropRsp removeSessionProperties(SessionPropRq pReq) throws EhrException {
		return this._plugin().removeSessionProperties(pReq);
	}
	
	@Override
	public SessionPropRsp listSessionProperties(SessionPropRq pReq) throws EhrException {
	    return this._plugin().listSessionProperties(pReq);
	}

	/**
	 * The same registry key also serves EhrRS_CodeSystemImpl under a different interface.
	 */
	private CodeServicePluginAccess _plugin() throws EhrException {
	    return (CodeServicePluginAccess)this.getEhrSession().getPluginAccess("CodeServicePlugin");
	}
	
}
