/*
 * Response with no fields of its own; toString returns only the text that toStringBaseRsp builds
 * for this class.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class CreateTestNotificationsRsp extends EhrResponseBase {
	
	private static final long serialVersionUID = -4271500087887126127L;
	
	public CreateTestNotificationsRsp() {

	}

	@Override
	public String toString(){
		StringBuilder sb = toStringBaseRsp(this.getClass());
		return sb.toString();
	}

}
