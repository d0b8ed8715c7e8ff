/*
 * Reports the outcome of a move request: a status code and the UIDs of instances that failed to
 * move, which can be collected one at a time through addFailedSOPInstanceUIDList.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.util.ArrayList;

public class MoveScuRsp extends EhrResponseBase {
	private static final long serialVersionUID = -6213751880994262236L;
	/**
	 * -1 remains when setStatus was never called.
	 */
	private int status = -1;
	/**
	 * Starts as an empty list so add works at once; setFailedSOPInstanceUIDList replaces it, and
	 * passing null there makes a later add throw NullPointerException.
	 */
	private ArrayList<String> failedSOPInstanceUIDList = new ArrayList<String>();

	/**
	 * Only the base response text and a section title are printed; status and the failed UIDs do
	 * not appear.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("\n-- MoveScuRsp ResponseData --\n");
		return sb.toString();
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public ArrayList<String> getFailedSOPInstanceUIDList() {
		return failedSOPInstanceUIDList;
	}
	public void setFailedSOPInstanceUIDList(
			ArrayList<String> failedSOPInstanceUIDList) {
		this.failedSOPInstanceUIDList = failedSOPInstanceUIDList;
	}
	public void addFailedSOPInstanceUIDList (String uid) {
		failedSOPInstanceUIDList.add(uid);
	}
}
