/*
 * Describes a move of stored objects: the destination name, the level at which the given UIDs are
 * taken, and the UIDs themselves. The level is a free string, and the three constants supply the
 * values IMAGE, SERIES and STUDY.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.ArrayList;

public class MoveScuSimpleRq extends EhrRequestBase {
	private static final long serialVersionUID = 8756777483007498517L;
	public static final String QR_LEVEL_IAMGE = "IMAGE";
	public static final String QR_LEVEL_SERIES = "SERIES";
	public static final String QR_LEVEL_STUDY = "STUDY";
	private String moveDst;
	private String qrLevel = null;

	/**
	 * Starts empty so the no-argument and two-argument constructors still give a usable list; the
	 * three-argument constructor and setUids replace it by reference, so null is possible there.
	 */
	private ArrayList<String> uids = new ArrayList<String>();
	public MoveScuSimpleRq() {
	}
	public MoveScuSimpleRq(
			String moveDst, String qrLevel, ArrayList<String> uids) {
		super();
		this.moveDst = moveDst;
		this.qrLevel = qrLevel;
		this.uids = uids;
	}
	public MoveScuSimpleRq(
			String moveDst, String qrLevel) {
		super();
		this.moveDst = moveDst;
		this.qrLevel = qrLevel;
	}
	public String getMoveDst() {
		return moveDst;
	}
	public void setMoveDst(String moveDst) {
		this.moveDst = moveDst;
	}
	public String getQrLevel() {
		return qrLevel;
	}
	public void setQrLevel(String qrLevel) {
		this.qrLevel = qrLevel;
	}
	public ArrayList<String> getUids() {
		return uids;
	}
	public void setUids(ArrayList<String> uids) {
		this.uids = uids;
	}
	/**
	 * Lists destination, level and UIDs after the base request text; the UID list prints in
	 * ArrayList form, such as [1.2.3, 1.2.4].
	 */
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("\n-- MoveScuSimpleRq RequestData --\n");
		sb.append("moveDst :" + moveDst + "\n");
		sb.append("qrLevel :" + qrLevel + "\n");
		sb.append("uids :" + uids +  "\n");
		return sb.toString();
	}

}
