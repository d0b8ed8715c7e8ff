/*
 * Answers a file-list lookup with the total file-system usage in a given unit and three DbInfoCnt
 * counters, named Sty, Ser and Inst. All fields are filled together by the five-argument
 * constructor or one by one through the setters; until then the counters and unit stay null.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * response class for fs file list info lookup services
 *
 */
public class FsFileListDataInfoRsp extends EhrResponseBase {
	private static final long serialVersionUID = -1142785073908266737L;
	/**
	 * -1 remains as the value when neither the five-argument constructor nor setFileSystemUsage
	 * supplied one, so readers can tell an unset usage from 0.
	 */
	private float fileSystemUsage = -1;

	private DbInfoCnt dbInfoCntSty = null;
	private DbInfoCnt dbInfoCntSer = null;
	private DbInfoCnt dbInfoCntInst = null;
	private String usedUnit = null;
	public FsFileListDataInfoRsp() {
		super();
	}
	public FsFileListDataInfoRsp(float fileSystemUsage, DbInfoCnt dbInfoCntSty,
			DbInfoCnt dbInfoCntSer, DbInfoCnt dbInfoCntInst,
			String usedUnit) {
		super();
		this.fileSystemUsage = fileSystemUsage;
		this.dbInfoCntSty = dbInfoCntSty;
		this.dbInfoCntSer = dbInfoCntSer;
		this.dbInfoCntInst = dbInfoCntInst;
		this.usedUnit = usedUnit;
	}

	/**
	 * Writes the usage with the unit after a dot, so 12.5 and "gb" give "fileSystemUsage
	 * :12.5.gb", then each counter on its own line through its toString, or null when unset.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("fileSystemUsage :" + fileSystemUsage + "." + usedUnit + "\n");
		sb.append(dbInfoCntSty + "\n");
		sb.append(dbInfoCntSer + "\n");
		sb.append(dbInfoCntInst+ "\n");
		sb.append("\n");
		return sb.toString();
	}

	public float getFileSystemUsage() {
		return fileSystemUsage;
	}
	public DbInfoCnt getDbInfoCntSty() {
		return dbInfoCntSty;
	}

	public DbInfoCnt getDbInfoCntSer() {
		return dbInfoCntSer;
	}

	public DbInfoCnt getDbInfoCntInst() {
		return dbInfoCntInst;
	}

	public String getUsedUnit() {
		return usedUnit;
	}

	public void setFileSystemUsage(float fileSystemUsage) {
		this.fileSystemUsage = fileSystemUsage;
	}
	public void setDbInfoCntSty(DbInfoCnt dbInfoCntSty) {
		this.dbInfoCntSty = dbInfoCntSty;
	}
	public void setDbInfoCntSer(DbInfoCnt dbInfoCntSer) {
		this.dbInfoCntSer = dbInfoCntSer;
	}
	public void setDbInfoCntInst(DbInfoCnt dbInfoCntInst) {
		this.dbInfoCntInst = dbInfoCntInst;
	}
	public void setUsedUnit(String usedUnit) {
		this.usedUnit = usedUnit;
	}
}
