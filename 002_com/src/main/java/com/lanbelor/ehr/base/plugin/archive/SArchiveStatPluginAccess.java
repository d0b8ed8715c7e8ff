package com.lanbelor.ehr.base.plugin.archive;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.NwcAetRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Archive statistics access: network AETs plus store, database and file system info, and clearing
 * of the buffered config. The plugin serves each query through a named handler.
 * getArchiveNetworkAetInfo takes no request, and the store queries pass their request on
 * unchanged. clearArchiveCfg also runs whenever a session the plugin listens to is destroyed.
 */
public interface SArchiveStatPluginAccess extends EhrBasePluginAccess
{
    /**
     * reads all DICOM network AETs (c-store, c-find, c-move etc)
     * @return
     * @throws EhrException
     */
    public NwcAetRsp getArchiveNetworkAetInfo() throws EhrException;

    /**
     * read all DICOM info relating to the configured file system and data base
     * @throws EhrException
     */
    public StoreInfoRsp getArchiveStoreInfo( StoreInfoRq pRq ) throws EhrException;


    /**
     * read all DICOM data base info (patient count, instance count, etc)
     * @throws EhrException
     */
    public DbDataInfoRsp getArchiveDbStoreInfo( DbDataInfoRq pRq ) throws EhrException;

    /**
     * read all DICOM file system infos
     * @throws EhrException
     */
    public FsDataInfoRsp getArchiveFsStoreInfo( FsDataInfoRq pRq ) throws EhrException;

    /**
     * lookup for files on a file system and reads their info
     * @throws EhrException
     */
    public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList( FsFileListDataInfoRq pRq ) throws EhrException;

    /**
     * clears all buffered archive cfg info
     * @throws EhrException
     */
    public void clearArchiveCfg() throws EhrException;
}
