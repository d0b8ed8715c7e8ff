/*
 * Extends MoveScuSimpleRq with the called and calling AET as plain strings, while the destination,
 * level and UID list stay in the superclass. The constructors pass those three on to the
 * superclass and keep only the two AET strings here.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import java.util.ArrayList;

public class MoveScuRq extends MoveScuSimpleRq {
	private static final long serialVersionUID = 8587818228433695001L;
	private String calledAet;
	private String callingAet = null;
	public MoveScuRq() {
	}
	public MoveScuRq(String calledAet, String callingAet,
			String moveDst, String qrLevel, ArrayList<String> uids) {
		super(moveDst, qrLevel, uids);
		this.calledAet = calledAet;
		this.callingAet = callingAet;
	}
	/**
	 * Without a UID list the superclass keeps its own empty list, to which UIDs can then be added
	 * through getUids.
	 */
	public MoveScuRq(String calledAet, String callingAet,
			String moveDst, String qrLevel) {
		super(moveDst, qrLevel);
		this.calledAet = calledAet;
		this.callingAet = callingAet;
	}
	/**
	 * super.toString calls toStringBaseRequest again, so its text appears a second time after the
	 * two AET lines.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("\n-- MoveScuRq RequestData --\n");
		sb.append("calledAet :" + calledAet + "\n");
		sb.append("callingAet :" + callingAet +  "\n");
		sb.append(super.toString());
		return sb.toString();
	}
	public String getCalledAet() {
		return calledAet;
	}
	public void setCalledAet(String calledAet) {
		this.calledAet = calledAet;
	}
	public String getCallingAet() {
		return callingAet;
	}
	public void setCallingAet(String callingAet) {
		this.callingAet = callingAet;
	}
}
