package com.lanbelor.ehr.base.plugin.dataStore.data.store;

/**
 * Keep the data in memory.
 */
public class SDSMemBehavior {
}
