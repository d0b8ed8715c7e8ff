package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;

public class XdsSrcDeleteReq extends XdsSrcBaseRq {

	private static final long serialVersionUID = 1L;

	private DocumentClientDto document;
	private FolderClientDto folder;

	/** Removes a document or folder (as a query returned it, with submission set and associations) from the registry. */
	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public FolderClientDto getFolder() { return folder; }
	public void setFolder(FolderClientDto folder) { this.folder = folder; }
}
