package com.lanbelor.ehr.base.plugin.xdm.response;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * An exported media: the loader URI that downloads it, its folder id (URL encoded) and its file name
 * (URL encoded: the zip file's download name, or after encryption the encrypted file).
 */
public class XdmExportContentResponse extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private String downloadUri;
	private String directoryID;
	private String fileName;

	public XdmExportContentResponse() {
	}

	public XdmExportContentResponse(String downloadUri, String directoryID, String fileName) {
		this.downloadUri = downloadUri;
		this.directoryID = directoryID;
		this.fileName = fileName;
	}

	public String getDownloadUri() { return downloadUri; }
	public String getDirectoryID() { return directoryID; }
	public String getFileName() { return fileName; }

	public String toString() {
		return toStringBaseResponse(getClass()).append("downloadUri : " + downloadUri + "\n").toString();
	}
}
