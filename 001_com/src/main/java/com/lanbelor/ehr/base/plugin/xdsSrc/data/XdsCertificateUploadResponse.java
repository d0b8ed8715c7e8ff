/*
 * Answer to a key upload; its storeID is the value a later XdsSrcSignReq passes to reach those
 * keys.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class XdsCertificateUploadResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private String storeID;

	/** The data store id the keys were kept under. */
	public XdsCertificateUploadResponse() {}
	/**
	 * The no-argument form leaves storeID null, and toString then prints "null".
	 */
	public XdsCertificateUploadResponse(String storeID) { this.storeID = storeID; }
	@Override
	public String toString() { return toStringBaseResponse(getClass()).append(", storeID=").append(storeID).toString(); }
	public String getStoreID() { return storeID; }
	public void setStoreID(String storeID) { this.storeID = storeID; }
}
