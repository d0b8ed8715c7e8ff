/*
 * Serves archive status queries and DICOM move and delete requests for the remote client. Both
 * groups go to the plugin registered as "ArchivePlugin" in the current EHR session, viewed through
 * two interfaces: status queries through _pluginStat and DICOM operations through
 * _pluginArchiveDcm. Each method hands its request to the plugin unchanged and returns its
 * response, keeping no state of its own.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.archive.SArchiveDcmPluginAccess;
import com.lanbelor.ehr.base.plugin.archive.SArchiveStatPluginAccess;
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
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_Archive;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Server side implementation of Archive interface. 
 */
public class EhrRS_ArchiveImpl extends SpiritRemoteServiceServlet implements EhrRS_Archive {

  	private static final long serialVersionUID = -85829290777181480L;

	@Override
	public NwcAetRsp getArchiveNetworkAetInfo() throws EhrException {
		return this._pluginStat().getArchiveNetworkAetInfo();
	}

	@Override
	public StoreInfoRsp getArchiveStoreInfo(StoreInfoRq pReq) throws EhrException {
		return this._pluginStat().getArchiveStoreInfo(pReq);
	}

	@Override
	public DbDataInfoRsp getArchiveDbStoreInfo(DbDataInfoRq pReq) throws EhrException {
		return this._pluginStat().getArchiveDbStoreInfo(pReq);
	}

	@Override
	public FsDataInfoRsp getArchiveFsStoreInfo(FsDataInfoRq pReq) throws EhrException {
		return this._pluginStat().getArchiveFsStoreInfo(pReq);
	}

	@Override
	public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList(FsFileListDataInfoRq pReq) throws EhrException {
		return this._pluginStat().getArchiveFsStoreInfoWithFileList(pReq);
	}

	@Override
	public MoveScuRsp dcmMove(MoveScuRq pReq) throws EhrException {
		return this._pluginArchiveDcm().dcmMove(pReq);
	}
	
	/**
	 * The simple request is sent under the same plugin method name as dcmMove. Java picks
	 * whichever dcmMove overload accepts a MoveScuSimpleRq, and the result comes back as a regular
	 * MoveScuRsp.
	 */
	@Override
	public MoveScuRsp dcmMoveSimple(MoveScuSimpleRq pReq) throws EhrException {
		return this._pluginArchiveDcm().dcmMove(pReq); 
	}

	/**
	 * Deletion is delegated whole; what is removed and how failure is reported are up to the
	 * plugin.
	 */
	@Override
  public DcmDeleteRsp dcmDelete(DcmDeleteRq pReq) throws EhrException {
		return this._pluginArchiveDcm().dcmDelete(pReq); 
	}

	/**
	 * Uses the same registry key as _pluginArchiveDcm, so the object registered as "ArchivePlugin"
	 * has to implement both SArchiveStatPluginAccess and SArchiveDcmPluginAccess, or one of the
	 * two casts throws ClassCastException.
	 */
	private SArchiveStatPluginAccess _pluginStat() throws EhrException {
		return (SArchiveStatPluginAccess)this.getEhrSession().getPluginAccess("ArchivePlugin");
	}

	private SArchiveDcmPluginAccess _pluginArchiveDcm() throws EhrException {
		return (SArchiveDcmPluginAccess)this.getEhrSession().getPluginAccess("ArchivePlugin");
    }

}
