/*
 * Response wrapping a DetailPatient, which groups a selected patient with its related patient
 * lists.
 */
package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.io.Serializable;

public class DblMngDetailRsp extends EhrResponseBase implements Serializable
{
	private static final long serialVersionUID = 4890411252719233878L;

    private DetailPatient responseData = null;

    public DblMngDetailRsp()
    {
    }

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		// A null payload prints as "null"; otherwise DetailPatient.toString supplies the listing
		// split into sections.
		sb.append("" + this.responseData);
		sb.append("\n");
		return sb.toString();
	}

	public void setResponseData(DetailPatient responseData) {
		this.responseData = responseData;
	}

	public DetailPatient getResponseData() {
		return responseData;
	}
}
