/*
 * Adds no fields of its own, so the result is only what the inherited response base holds.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class EhrTrigger3DScreenshotResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;


	/** The screenshots were appended. */
	@Override
	public String toString() { return toStringBaseResponse(getClass()).toString(); }
}
