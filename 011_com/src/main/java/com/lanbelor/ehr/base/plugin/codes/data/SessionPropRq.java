/*
 * Request of the four session property calls: set and add store each property, remove reads only
 * each property's key, and list ignores the list.
 */
package com.lanbelor.ehr.base.plugin.codes.data;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.ehr.shared.sessionprop.SessionProperty;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * The session properties to set or add, or whose keys to remove; a list request needs none.
 */
public class SessionPropRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty; a set, add or remove request without properties changes nothing but still
	 * triggers the broadcast.
	 */
	private List<SessionProperty> properties = new ArrayList<SessionProperty>();

	public SessionPropRq() {
	}

	public SessionPropRq(List<SessionProperty> properties) {
		this.properties = properties;
	}

	public List<SessionProperty> getProperties() {
		return properties;
	}

	public void setProperties(List<SessionProperty> properties) {
		this.properties = properties;
	}

	@Override
	public String toString() {
		return toStringBaseRequest(SessionPropRq.class).append("properties: " + properties + "\n").toString();
	}
}
