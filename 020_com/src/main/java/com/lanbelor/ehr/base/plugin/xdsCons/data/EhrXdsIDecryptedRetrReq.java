package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * Reads the imaging answer kept after the decryption of an encrypted key object selection.
 */
public class EhrXdsIDecryptedRetrReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String storeID;

	public String getStoreID() { return storeID; }
	public void setStoreID(String storeID) { this.storeID = storeID; }

	public EhrXdsIDecryptedRetrReq() {}
	public EhrXdsIDecryptedRetrReq(String storeID) { this.storeID = storeID; }

	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("storeID : " + storeID + "\n");
		return sb.toString();
	}
}
