package com.lanbelor.ehr.base.plugin.codes.data;

/**
 * The codes asked for, in the order of the request.
 */
public class CodeSetRsp extends SchemeSetRsp {

	private static final long serialVersionUID = 1L;
}
