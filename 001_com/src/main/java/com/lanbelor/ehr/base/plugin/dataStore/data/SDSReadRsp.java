package com.lanbelor.ehr.base.plugin.dataStore.data;

/**
 * What the data store keeps under a store id (a stream's content as bytes).
 */
public class SDSReadRsp {

	private final Object storeObj;

	public SDSReadRsp(Object storeObj) {
		this.storeObj = storeObj;
	}

	public Object getStoreObj() { return storeObj; }
}
