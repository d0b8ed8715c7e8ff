/*
 * Describes one uploaded file by id, name, size, mime type and format code; uploadFile and
 * removeFile both answer with it.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class XdsSrcUploadRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private String fileID;
	private String fileName;
	/**
	 * A primitive long, so an unset size reads 0 rather than null.
	 */
	private long fileSize;
	private String mimeType;
	/**
	 * Only fileID appears in toString; name, size, mime type and format code are left out.
	 */
	private String formatCode;

	/** An uploaded file: its id (null when a removal failed), path, size, mime type and format code. */
	@Override
	public String toString() { return toStringBaseResponse(getClass()).append(", fileID=").append(fileID).toString(); }
	public String getFileID() { return fileID; }
	public void setFileID(String fileID) { this.fileID = fileID; }
	public String getFileName() { return fileName; }
	public void setFileName(String fileName) { this.fileName = fileName; }
	public long getFileSize() { return fileSize; }
	public void setFileSize(long fileSize) { this.fileSize = fileSize; }
	public String getMimeType() { return mimeType; }
	public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	public String getFormatCode() { return formatCode; }
	public void setFormatCode(String formatCode) { this.formatCode = formatCode; }
}
