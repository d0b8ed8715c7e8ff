package com.lanbelor.ehr.base.plugin.xdm.request;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * The import of an XDM media that a mail carries as attachment (read through the mail client plugin).
 */
public class XdmDirectImportRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	public String toString() {
		return toStringBaseRequest(getClass()).toString();
	}
}
