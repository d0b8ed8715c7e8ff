package com.lanbelor.ehr.base.plugin.xdsDsub.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * The request type that the GWT service EhrRS_Dsub names; its plugin is not part of this code, so it
 * carries only what every request carries.
 */
public class EhrDsubReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return toStringBaseRequest(this.getClass()).toString();
	}
}
