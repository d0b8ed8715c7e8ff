package com.lanbelor.ehr.base.plugin.xdm.request;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * A request on an uploaded XDM media, named by the id of its folder in the XDM file share.
 */
public class XdmRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String directoryID;

	public String getDirectoryID() { return directoryID; }
	public void setDirectoryID(String directoryID) { this.directoryID = directoryID; }

	public String toString() {
		return toStringBaseRequest(getClass()).append("directoryID : " + directoryID + "\n").toString();
	}
}
