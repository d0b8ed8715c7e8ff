/*
 * Answers an FsDataInfoRq with one DcmStoreContainerInfo per storage container and the unit string
 * in which the disk figures of those entries are expressed. Both fields start as null and are
 * filled by the two-argument constructor or the setters.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.util.ArrayList;

public class FsDataInfoRsp extends EhrResponseBase {
	private static final long serialVersionUID = 4133592739436988939L;
	private String usedUnit = null;
	/**
	 * The list is stored by reference, not copied, so later changes to the caller's list show
	 * here.
	 */
	private ArrayList<DcmStoreContainerInfo> listStoreContainerInfo = null;

	public FsDataInfoRsp() {
		super();
	}
	/**
	 * Constructor
	 * @param listStoreContainerInfo - list of Store Containers Info
	 * @param usedUnit - unit for the fs information
	 */
	public FsDataInfoRsp(
			ArrayList<DcmStoreContainerInfo> listStoreContainerInfo,
			String usedUnit) {
		super();
		this.listStoreContainerInfo = listStoreContainerInfo;
		this.usedUnit = usedUnit;
	}
	/**
	 * Prints the container list in ArrayList form, each entry through
	 * DcmStoreContainerInfo.toString inside brackets; usedUnit is not part of the text.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append(listStoreContainerInfo + "\n");
		sb.append("\n");
		return sb.toString();
	}

	public ArrayList<DcmStoreContainerInfo> getListStoreContainerInfo() {
		return listStoreContainerInfo;
	}
	public String getUsedUnit() {
		return usedUnit;
	}
	public void setUsedUnit(String usedUnit) {
		this.usedUnit = usedUnit;
	}
	public void setListStoreContainerInfo(
			ArrayList<DcmStoreContainerInfo> listStoreContainerInfo) {
		this.listStoreContainerInfo = listStoreContainerInfo;
	}


}
