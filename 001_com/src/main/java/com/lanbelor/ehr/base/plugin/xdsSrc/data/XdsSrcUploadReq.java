/*
 * Names one uploaded file by its fileID, the form removeFile takes; unlike XdsSrcBaseRq, it
 * carries no patient.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

public class XdsSrcUploadReq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String fileID;

	/** Names an uploaded file. */
	public XdsSrcUploadReq() {}
	/**
	 * The no-argument form leaves fileID null.
	 */
	public XdsSrcUploadReq(String fileID) { this.fileID = fileID; }
	@Override
	public String toString() { return toStringBaseRequest(getClass()).append(", fileID=").append(fileID).toString(); }
	public String getFileID() { return fileID; }
	public void setFileID(String fileID) { this.fileID = fileID; }
}
