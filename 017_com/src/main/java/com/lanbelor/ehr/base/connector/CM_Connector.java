package com.lanbelor.ehr.base.connector;

import com.lanbelor.ehr.base.common.codemap.EhrCodeMapper;
import com.lanbelor.ehr.base.mapper.EhrCMMapper;
import com.lanbelor.xds.codes.mapping.GlobalCodeMapper;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Global helper class, which allow to access the CodeMapper from everywhere.
 */
public abstract class CM_Connector {

    /**
     * Get the current code map as an EhrCodeMapper
     *
     * @return EhrCodeMapper returns the EhrCodeMapper
     * @throws Exception throws any occured exception
     */
    public static EhrCodeMapper getCodeMapper(Transaction t) throws Exception {
        // Each call maps the global code mapper again. No result is cached here.
        EhrCodeMapper cm = EhrCMMapper.mapCodeMapper(GlobalCodeMapper.getCodeMapper(), t);       
        return cm;
    }
    
    /**
     * Reload the current code map as an EhrCodeMapper
     *
     * @return EhrCodeMapper the reloaded EhrCodeMapper
     * @throws Exception throws any occured exception
     */
    public static EhrCodeMapper reloadCodeMapper(Transaction t) throws Exception {
    	long start = System.currentTimeMillis();
        EhrCodeMapper cm = EhrCMMapper.mapCodeMapper(GlobalCodeMapper.reloadCodeMapper(), t);
        // The elapsed time is logged in milliseconds, although the message gives no unit.
        t.addInfo("CM_Connector.reloadCodeMapper: done in " + (System.currentTimeMillis() - start));
        return cm;
    }

    /**
     * Update the given EhrCodeMapper with new maps from the global code mapper
     */
	public static EhrCodeMapper udpateNewMaps(EhrCodeMapper cm, Transaction t) throws Exception {
        // The assignment only rebinds the local parameter, so callers must use the returned
        // mapper.
        cm = EhrCMMapper.updateNewCodeMap(cm, GlobalCodeMapper.getCodeMapper(), t);
        return cm;
	}

}
