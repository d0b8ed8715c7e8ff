package com.lanbelor.ehr.base.plugin.dataStore.data;

import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSMemBehavior;

/**
 * Keeps an object (or a stream's content) in an area of the data store, as the behavior says, under
 * the store id given (null: a new one).
 */
public class SDSStoreRq {

	private final String dataStoreArea;
	private final Object storeObj;
	private final SDSMemBehavior behavior;
	private final String storeID;

	public SDSStoreRq(String dataStoreArea, Object storeObj, SDSMemBehavior behavior, String storeID) {
		this.dataStoreArea = dataStoreArea;
		this.storeObj = storeObj;
		this.behavior = behavior;
		this.storeID = storeID;
	}

	/** the same, replacing what the store id holds (the data store always replaces) */
	public SDSStoreRq(String dataStoreArea, Object storeObj, SDSMemBehavior behavior, String storeID, boolean overwrite) {
		this(dataStoreArea, storeObj, behavior, storeID);
	}

	public String getDataStoreArea() { return dataStoreArea; }
	public Object getStoreObj() { return storeObj; }
	public SDSMemBehavior getBehavior() { return behavior; }
	public String getStoreID() { return storeID; }
}
