package com.lanbelor.ehr.base.plugin.dataStore.data;

/**
 * Reads what the data store keeps under a store id of an area.
 */
public class SDSReadRq {

	private String dataStoreArea;
	private String storeID;

	public SDSReadRq() {}
	public SDSReadRq(String dataStoreArea, String storeID) { this.dataStoreArea = dataStoreArea; this.storeID = storeID; }

	public String getDataStoreArea() { return dataStoreArea; }
	public void setDataStoreArea(String dataStoreArea) { this.dataStoreArea = dataStoreArea; }
	public String getStoreID() { return storeID; }
	public void setStoreID(String storeID) { this.storeID = storeID; }
}
