/*
 * Callback counterpart of EhrRS_Archive, implemented by the proxy from EhrRS_Archive.Util. Each
 * method keeps the synchronous name and arguments, adds a trailing AsyncCallback typed with the
 * synchronous return type, and returns void. Results and server-side EhrException values reach the
 * callback rather than the caller.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuSimpleRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.NwcAetRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

public interface EhrRS_ArchiveAsync {


    /**
     * Takes only the callback because the synchronous method has no parameter.
     */
    void getArchiveNetworkAetInfo(AsyncCallback<NwcAetRsp> async) throws EhrException;


    void getArchiveStoreInfo(StoreInfoRq storeInfoRq, AsyncCallback<StoreInfoRsp> async) throws EhrException;


    void getArchiveDbStoreInfo(DbDataInfoRq dbDataInfoRq, AsyncCallback<DbDataInfoRsp> async) throws EhrException;


    void getArchiveFsStoreInfo(FsDataInfoRq fsDataInfoRq, AsyncCallback<FsDataInfoRsp> async) throws EhrException;


    /**
     * The callback type FsFileListDataInfoRsp must match the return type of the synchronous method
     * of the same name, or GWT compilation fails.
     */
    void getArchiveFsStoreInfoWithFileList(FsFileListDataInfoRq fsFileListDataInfoRq, AsyncCallback<FsFileListDataInfoRsp> async) throws EhrException;


    void dcmMove(MoveScuRq moveScuRq, AsyncCallback<MoveScuRsp> async) throws EhrException;


    /**
     * Receives a MoveScuRsp like dcmMove, though it takes a MoveScuSimpleRq.
     */
    void dcmMoveSimple(MoveScuSimpleRq simpleMoveScuRq, AsyncCallback<MoveScuRsp> async) throws EhrException;


    void dcmDelete(DcmDeleteRq dcmDeleteRq, AsyncCallback<DcmDeleteRsp> async) throws EhrException;

}
