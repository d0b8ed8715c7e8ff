/*
 * Holds no data of its own; its type alone is the answer, and toString prints only the base
 * response text.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The signed document is unmodified.
 */
public class EhrXdsSignatureUnmodifiedVerificationRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;


	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		return sb.toString();
	}
}
