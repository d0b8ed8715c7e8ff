package com.lanbelor.ehr.base.plugin.codes;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The properties of the caller's session (its SessionPropHolder). Each answers with all properties
 * the session holds afterwards.
 */
public interface CodeServicePluginAccess extends EhrBasePluginAccess {

	/** stores the properties of the request, replacing those of the same key */
	public SessionPropRsp setSessionProperties(SessionPropRq rq) throws EhrException;

	/** adds the properties of the request; fails (SESSIONPROPERTY) for a key already stored */
	public SessionPropRsp addSessionProperties(SessionPropRq rq) throws EhrException;

	/** removes the properties of the keys of the request */
	public SessionPropRsp removeSessionProperties(SessionPropRq rq) throws EhrException;

	public SessionPropRsp listSessionProperties(SessionPropRq rq) throws EhrException;
}
