package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * =========================================================================<br>
 * Goal: Container for Xdw container data in the request format<br>
 * =========================================================================<br>
 */
public class XdwCfgRq extends EhrRequestBase {

	/**
	 * Keep this value fixed, since a new one rejects instances serialized earlier.
	 */
	private static final long serialVersionUID = 7533124353567514284L;

	public XdwCfgRq() {

	}

	/**
	 * @return Details of type.
	 */
	public String toString() {

		final StringBuffer sb = new StringBuffer();
		// The request has no fields of its own, so only the name prints.
		sb.append("XdwCfgRq");
		return sb.toString();
	}


}
