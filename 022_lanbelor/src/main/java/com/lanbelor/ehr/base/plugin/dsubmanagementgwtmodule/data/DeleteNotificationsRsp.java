/*
 * Response with no fields of its own, whose toString output is just the base response text
 * produced by toStringBaseRsp for this class.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class DeleteNotificationsRsp extends EhrResponseBase {

	private static final long serialVersionUID = -4172894574085522089L;
	
	public DeleteNotificationsRsp() {

	}

	@Override
	public String toString(){
		StringBuilder sb = toStringBaseRsp(this.getClass());
		return sb.toString();
	}

}
