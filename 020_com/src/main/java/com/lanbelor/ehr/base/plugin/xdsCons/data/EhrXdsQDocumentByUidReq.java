package com.lanbelor.ehr.base.plugin.xdsCons.data;

public class EhrXdsQDocumentByUidReq extends EhrXdsQArgsReq {

	private static final long serialVersionUID = 1L;


	/** A query for documents by UUID or unique id. */
}
