/*
 * Wraps a database request together with the unit in which file sizes should be reported, so a
 * file-list lookup reuses the database selection and adds a size unit. The unit defaults to
 * gigabytes, and the constructors that take no unit keep that default.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * request class for fs file list info lookup services
 *
 */
public class FsFileListDataInfoRq extends EhrRequestBase {
	private static final long serialVersionUID = -7111383123826231818L;
	private DbDataInfoRq dbDataInfoRq = null;


	/**
	 * Three unit strings are offered, kilobytes included; usedUnit is not checked against them, so
	 * any string passed in is kept.
	 */
	public static final String UNIT_KB = "kb";
	public static final String UNIT_MB = "mb";
	public static final String UNIT_GB = "gb";
	private String usedUnit = UNIT_GB;
	/**
	 * Constructor.
	 */
	public FsFileListDataInfoRq() {
		super();
	}

	/**
	 * Constructor.
	 * @param dbDataInfoRq - database request info
	 * @param usedUnit - unit for the fs information
	 */
	public FsFileListDataInfoRq(DbDataInfoRq dbDataInfoRq
			, String usedUnit) {
		super();
		this.usedUnit = usedUnit;
		this.dbDataInfoRq = dbDataInfoRq;
	}

	public FsFileListDataInfoRq(DbDataInfoRq dbDataInfoRq) {
		super();
		this.dbDataInfoRq = dbDataInfoRq;
	}

	/**
	 * Appends the unit and then the nested database request, which prints through its own
	 * toString, or as null when absent.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("usedUnit :" + usedUnit +  "\n");
		sb.append("DbDataInfoRq :" + dbDataInfoRq + "\n");
		return sb.toString();
	}

	public DbDataInfoRq getDbDataInfoRq() {
		return dbDataInfoRq;
	}

	public void setDbDataInfoRq(DbDataInfoRq dbDataInfoRq) {
		this.dbDataInfoRq = dbDataInfoRq;
	}

	public String getUsedUnit() {
		return usedUnit;
	}

	public void setUsedUnit(String usedUnit) {
		this.usedUnit = usedUnit;
	}

}
