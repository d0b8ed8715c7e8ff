/*
 * Response holding a list of IhesubsDto values, stored by reference from the constructor or the
 * setter and handed back unchanged by the getter.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.xds.dsub.dto.IhesubsDto;

import java.util.List;

public class QuerySubscriptionsRsp extends EhrResponseBase {
	
	private static final long serialVersionUID = -6077716635850608202L;
	
	protected List<IhesubsDto> subscriptions;
	
	public QuerySubscriptionsRsp(){
	}
	
	public QuerySubscriptionsRsp(List<IhesubsDto> subscriptions) {
		this.subscriptions=subscriptions;
	}
	
	public List<IhesubsDto> getSubscriptions() {
		return subscriptions;
	}
	
	public void setSubscriptions(List<IhesubsDto> subscriptions) {
		this.subscriptions=subscriptions;
	}

	@Override
	public String toString(){
		StringBuilder sb = toStringBaseRsp(this.getClass());
		// Concatenation prints the list through its toString, so each subscription's text appears
		// here, and a null list prints as null.
		sb.append("subscriptions: " + subscriptions);
		sb.append("\n");
		return sb.toString();
	}

}
