package com.lanbelor.ehr.base.plugin.xdsSrc.data;

public class XdsSrcApproveReq extends XdsSrcDeprecateReq {

	private static final long serialVersionUID = 1L;


	/** Approves a document, folder or association. */
}
