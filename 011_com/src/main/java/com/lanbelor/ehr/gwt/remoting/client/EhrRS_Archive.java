/*
 * Declares the GWT RPC service bound to the path "EhrRS_Archive" for querying archive state and
 * sending archive actions. Five get methods report network AET data, store data, database data and
 * file-system data, the last in a plain form and a with-file-list form. dcmMove, dcmMoveSimple and
 * dcmDelete carry move and delete requests. Each call takes one request type paired with a
 * response type, except the no-argument getArchiveNetworkAetInfo, and each may throw EhrException.
 * Util hands out one cached EhrRS_ArchiveAsync proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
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

@RemoteServiceRelativePath("EhrRS_Archive")
public interface EhrRS_Archive extends RemoteService {


    public NwcAetRsp getArchiveNetworkAetInfo() throws EhrException;


    public StoreInfoRsp getArchiveStoreInfo(StoreInfoRq storeInfoRq) throws EhrException;


    public DbDataInfoRsp getArchiveDbStoreInfo(DbDataInfoRq dbDataInfoRq) throws EhrException;


    public FsDataInfoRsp getArchiveFsStoreInfo(FsDataInfoRq fsDataInfoRq) throws EhrException;


    public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(FsFileListDataInfoRq fsFileListDataInfoRq) throws EhrException;


    public MoveScuRsp dcmMove(MoveScuRq moveScuRq) throws EhrException;


    /**
     * Shares MoveScuRsp with dcmMove even though its request type differs, so callers handle both
     * move variants with the same response type.
     */
    public MoveScuRsp dcmMoveSimple(MoveScuSimpleRq simpleMoveScuRq) throws EhrException;


    public DcmDeleteRsp dcmDelete(DcmDeleteRq dcmDeleteRq) throws EhrException;


    public static class Util {
        private static EhrRS_ArchiveAsync instance;

        public static EhrRS_ArchiveAsync getInstance() {
            // Created lazily on first use, then returned on every later call.
            if (instance == null) {
                instance = (EhrRS_ArchiveAsync) GWT.create(EhrRS_Archive.class);
            }
            return instance;
        }
    }

}
