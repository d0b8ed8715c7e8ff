/*
 * Pairs a file-system answer with a database answer in one response. Either part stays null until
 * it is given through the two-argument constructor or a setter.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * response class for database and file system info lookup
 *
 */
public class StoreInfoRsp extends EhrResponseBase {
	private static final long serialVersionUID = -1142785073908266737L;
	private DbDataInfoRsp dBDataInfoRsp = null;
	private FsDataInfoRsp fsDataInfoRsp = null;

	public StoreInfoRsp() {
		super();
	}
	public StoreInfoRsp(FsDataInfoRsp fsDataInfoRsp, DbDataInfoRsp dBDataInfoRsp) {
		super();
		this.fsDataInfoRsp = fsDataInfoRsp;
		this.dBDataInfoRsp = dBDataInfoRsp;
	}

	/**
	 * The file-system part is followed by a newline but the database part is not, so the closing
	 * newline is appended separately.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append(fsDataInfoRsp + "\n");
		sb.append(dBDataInfoRsp);
		sb.append("\n");
		return sb.toString();
	}


	/**
	 * getDbDataInfoRsp and getdBDataInfoRsp return the same field; setdBDataInfoRsp and the
	 * constructor are the ways to set it.
	 */
	public DbDataInfoRsp getDbDataInfoRsp() {
		return dBDataInfoRsp;
	}

	public FsDataInfoRsp getFsDataInfoRsp() {
		return fsDataInfoRsp;
	}
	public DbDataInfoRsp getdBDataInfoRsp() {
		return dBDataInfoRsp;
	}

	public void setdBDataInfoRsp(DbDataInfoRsp dBDataInfoRsp) {
		this.dBDataInfoRsp = dBDataInfoRsp;
	}

	public void setFsDataInfoRsp(FsDataInfoRsp fsDataInfoRsp) {
		this.fsDataInfoRsp = fsDataInfoRsp;
	}
}
