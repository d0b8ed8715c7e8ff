package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;

public class XdsSrcUnlinkReq extends XdsSrcBaseRq {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;
	private FolderClientDto folder;

	/** Removes the associations of a document to its parent and folders (as a query returned them). */
	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public FolderClientDto getFolder() { return folder; }
	public void setFolder(FolderClientDto folder) { this.folder = folder; }
}
