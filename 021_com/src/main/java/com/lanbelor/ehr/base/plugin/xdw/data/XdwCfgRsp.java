package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * =========================================================================<br>
 * Goal: Container for Xdw container data in the response format<br>
 * =========================================================================<br>
 */
public class XdwCfgRsp extends EhrResponseBase {

	/**
	 * Keep this value fixed, since a new one rejects instances serialized earlier.
	 */
	private static final long serialVersionUID = 8007022174898408771L;

	public XdwCfgRsp() {

	}

	/**
	 * @return Details of type.
	 */
	public String toString() {

		final StringBuffer sb = new StringBuffer();
		// The response has no fields of its own, so only the name prints.
		sb.append("XdwCfgRsp");
		return sb.toString();
	}
}
