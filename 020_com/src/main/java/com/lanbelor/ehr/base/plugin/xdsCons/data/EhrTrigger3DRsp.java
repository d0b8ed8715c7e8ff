/*
 * A response with no fields beyond its base; the timer constructor hands the transaction timer to
 * the base class.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.TransactionTimer;

/**
 * The 3D viewer took the study.
 */
public class EhrTrigger3DRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;


	public EhrTrigger3DRsp() {}
	public EhrTrigger3DRsp(TransactionTimer timer) { super(timer); }

	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		return sb.toString();
	}
}
