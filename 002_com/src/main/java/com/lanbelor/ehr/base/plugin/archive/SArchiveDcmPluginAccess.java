package com.lanbelor.ehr.base.plugin.archive;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuSimpleRq;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Plugin access for DICOM move and delete; both dcmMove overloads return a MoveScuRsp.
 */
public interface SArchiveDcmPluginAccess extends EhrBasePluginAccess
{
    /**
     * Overload for the simple request form; the plugin sends it to the same move executor as the
     * full request.
     */
    public MoveScuRsp dcmMove( MoveScuSimpleRq pRq ) throws EhrException;

    /**
     * starts DCM_MOVE process
     * @param pRq
     * @return
     * @throws EhrException
     */
    public MoveScuRsp dcmMove( MoveScuRq pRq ) throws EhrException;

    /**
     * deletes DICOM data (patient, study series, instance)
     * @param pRq
     * @return
     * @throws EhrException
     */
    public DcmDeleteRsp dcmDelete( DcmDeleteRq pRq ) throws EhrException;
}
