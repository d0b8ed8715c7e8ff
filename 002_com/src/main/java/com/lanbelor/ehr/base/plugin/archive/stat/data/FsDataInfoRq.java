/*
 * Carries a request for file-system space information between a called and a calling
 * DcmNetworkAetInfo, plus the unit in which the answer's figures should be given. The unit
 * defaults to gigabytes unless the three-argument constructor or setUsedUnit supplies another
 * string.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class FsDataInfoRq extends EhrRequestBase {
	private static final long serialVersionUID = -6612340561098568538L;
	private DcmNetworkAetInfo  calledAet = null;
	private DcmNetworkAetInfo callingAet = null;
	/**
	 * Only these two unit strings are defined here; usedUnit is a free string and is not checked
	 * against them, so any value passed in is kept.
	 */
	public static final String UNIT_MB = "mb";
	public static final String UNIT_GB = "gb";
	private String usedUnit = UNIT_GB;
	public String getUsedUnit() {
		return usedUnit;
	}
	/**
	 * Constructor
	 * @param calledAet - called AET for this service
	 * @param callingAet - calling AET for this service
	 * @param usedUnit - unit for the fs information
	 */
	public FsDataInfoRq(DcmNetworkAetInfo calledAet,
			DcmNetworkAetInfo callingAet, String usedUnit) {
		super();
		this.usedUnit = usedUnit;
		this.calledAet = calledAet;
		this.callingAet = callingAet;
	}

	/**
	 * Leaves usedUnit at its UNIT_GB default; the superclass no-argument constructor still runs
	 * implicitly.
	 */
	public FsDataInfoRq(DcmNetworkAetInfo calledAet,
			DcmNetworkAetInfo callingAet) {
		this.calledAet = calledAet;
		this.callingAet = callingAet;
	}
	public DcmNetworkAetInfo getCalledAet() {
		return calledAet;
	}
	public void setCalledAet(DcmNetworkAetInfo calledAet) {
		this.calledAet = calledAet;
	}
	public DcmNetworkAetInfo getCallingAet() {
		return callingAet;
	}
	public void setCallingAet(DcmNetworkAetInfo callingAet) {
		this.callingAet = callingAet;
	}
	public void setUsedUnit(String usedUnit) {
		this.usedUnit = usedUnit;
	}

	public FsDataInfoRq() {
		
	}
	/**
	 * Appends the called, calling and unit values to the text the base request class builds for
	 * this class; each AET object prints through its own toString, or as null when unset.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("calledAet :" + calledAet + "\n");
		sb.append("callingAet :" + callingAet +  "\n");
		sb.append("usedUnit :" + usedUnit +  "\n");
		return sb.toString();
	}

}
