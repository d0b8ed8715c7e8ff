package com.lanbelor.ehr.base.plugin.dataStore;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSReadRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRq;
import com.lanbelor.ehr.base.plugin.dataStore.data.SDSStoreRsp;
import com.lanbelor.ehr.base.plugin.dataStore.data.store.SDSRetrieveListener;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Keeps data (objects or streams) for later calls under a store id, in an area (the session's area
 * lives as long as the session).
 */
public interface DataStorePluginAccess extends EhrBasePluginAccess {

	public String getSessionArea();

	public SDSStoreRsp storeData(SDSStoreRq rq, Transaction t) throws EhrException;

	public void readData(SDSReadRq rq, SDSRetrieveListener listener, Transaction t) throws EhrException;

	/** what the store id holds (a stream's content as bytes); null when it holds nothing */
	public SDSReadRsp readData(SDSReadRq rq) throws EhrException;
}
