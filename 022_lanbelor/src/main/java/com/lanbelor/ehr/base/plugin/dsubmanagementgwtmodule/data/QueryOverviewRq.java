/*
 * Request with no fields; toString adds a single line break after the base request text.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class QueryOverviewRq extends EhrRequestBase {
	
	private static final long serialVersionUID = -1410884006132991998L;

	@Override
	public String toString(){
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("\n");
		return sb.toString();
	}

}
