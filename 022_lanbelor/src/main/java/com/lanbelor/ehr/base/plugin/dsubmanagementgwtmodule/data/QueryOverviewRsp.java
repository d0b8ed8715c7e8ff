/*
 * Response wrapping one DsubOverviewDto, stored through the constructor or the setter and returned
 * by the getter as the same reference.
 */
package com.lanbelor.ehr.base.plugin.dsubmanagementgwtmodule.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.xds.dsub.dto.DsubOverviewDto;

public class QueryOverviewRsp extends EhrResponseBase {
	
	private static final long serialVersionUID = -7587280887966055243L;
	
	/**
	 * Null after the no-argument constructor.
	 */
	protected DsubOverviewDto overview;

	public QueryOverviewRsp() {

	}

	public QueryOverviewRsp(DsubOverviewDto overview) {
		this.overview=overview;
	}

	@Override
	public String toString(){
		StringBuilder sb = toStringBaseRsp(this.getClass());
		// The overview's own toString supplies this text; a null overview prints as null.
		sb.append("overview: " + overview);
		sb.append("\n");
		return sb.toString();
	}

	public DsubOverviewDto getOverview(){
		return overview;
	}
	
	public void setOverview(DsubOverviewDto overview){
		this.overview=overview;
	}


}
