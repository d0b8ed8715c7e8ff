/*
 * Bundles an optional file-system request and an optional database request so one call can ask for
 * either or both. The four constructors cover none, each alone, and both, and any part not given
 * stays null.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * request class for archive file system and database information
 *
 */
public class StoreInfoRq extends EhrRequestBase {
	private static final long serialVersionUID = -7111383123826231818L;
	private FsDataInfoRq fsDataInfoRq = null;
	private DbDataInfoRq dbDataInfoRq = null;
	public StoreInfoRq() {
		super();
	}
	public StoreInfoRq(FsDataInfoRq fsDataInfoRq) {
		super();
		this.fsDataInfoRq = fsDataInfoRq;
	}

	public StoreInfoRq(DbDataInfoRq dbDataInfoRq) {
		super();
		this.dbDataInfoRq = dbDataInfoRq;
	}

	public StoreInfoRq(FsDataInfoRq fsDataInfoRq, DbDataInfoRq dbDataInfoRq) {
		super();
		this.fsDataInfoRq = fsDataInfoRq;
		this.dbDataInfoRq = dbDataInfoRq;
	}

	/**
	 * Both parts are appended with no separator between them, so the database part follows the
	 * file-system text directly; a missing part prints as null.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("FsDataInfoRq :" + fsDataInfoRq + "");
		sb.append("DbDataInfoRq :" + dbDataInfoRq + "");
		sb.append("\n");
		return sb.toString();
	}
	public FsDataInfoRq getFsDataInfoRq() {
		return fsDataInfoRq;
	}
	public void setFsDataInfoRq(FsDataInfoRq fsDataInfoRq) {
		this.fsDataInfoRq = fsDataInfoRq;
	}
	public DbDataInfoRq getDbDataInfoRq() {
		return dbDataInfoRq;
	}
	public void setDbDataInfoRq(DbDataInfoRq dbDataInfoRq) {
		this.dbDataInfoRq = dbDataInfoRq;
	}
}
