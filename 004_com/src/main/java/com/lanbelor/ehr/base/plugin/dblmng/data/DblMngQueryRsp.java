package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

/**
 * Adds no fields; the EhrPatientRsp payload is reused under this type.
 */
public class DblMngQueryRsp extends EhrPatientRsp {

	private static final long serialVersionUID = 4528573054693727240L;
	

	public DblMngQueryRsp() {
		super();
	}

}
