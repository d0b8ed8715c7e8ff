package com.lanbelor.ehr.base.plugin.dataStore.data.store;

import java.io.InputStream;

/**
 * Receives what the data store kept: a stream (in), else the object (objIfNoStream).
 */
public interface SDSRetrieveListener {

	public void readData(InputStream in, Object objIfNoStream) throws Exception;
}
