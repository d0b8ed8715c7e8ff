/*
 * Response of every session property call: the property values the session's holder has after the
 * call, copied by the handler into a new list.
 */
package com.lanbelor.ehr.base.plugin.codes.data;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.ehr.shared.sessionprop.SessionProperty;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The properties the session holds after the call.
 */
public class SessionPropRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	/**
	 * The order follows the holder map's values.
	 */
	private List<SessionProperty> properties = new ArrayList<SessionProperty>();

	public SessionPropRsp() {
	}

	public SessionPropRsp(List<SessionProperty> properties) {
		this.properties = properties;
	}

	public List<SessionProperty> getProperties() {
		return properties;
	}

	@Override
	public String toString() {
		return toStringBaseResponse(SessionPropRsp.class).append("properties: " + properties + "\n").toString();
	}
}
