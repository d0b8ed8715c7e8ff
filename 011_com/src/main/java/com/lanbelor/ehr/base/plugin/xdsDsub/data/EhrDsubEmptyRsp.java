package com.lanbelor.ehr.base.plugin.xdsDsub.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The response type that the GWT service EhrRS_Dsub names; its plugin is not part of this code, so it
 * carries only what every response carries.
 */
public class EhrDsubEmptyRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return toStringBaseResponse(this.getClass()).toString();
	}
}
