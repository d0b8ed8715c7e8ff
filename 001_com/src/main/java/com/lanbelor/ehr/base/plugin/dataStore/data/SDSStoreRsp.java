package com.lanbelor.ehr.base.plugin.dataStore.data;

/**
 * The store id of what was kept.
 */
public class SDSStoreRsp {

	private final String storeID;

	public SDSStoreRsp(String storeID) {
		this.storeID = storeID;
	}

	public String getStoreID() { return storeID; }
}
