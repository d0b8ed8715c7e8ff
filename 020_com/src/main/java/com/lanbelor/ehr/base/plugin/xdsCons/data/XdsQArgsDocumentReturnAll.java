package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

/**
 * Arguments of FindDocuments that also returns the documents' folders and relations (and, with includeHistory, the former versions).
 */
public class XdsQArgsDocumentReturnAll extends XdsQArgsDocument {

	private static final long serialVersionUID = 1L;

	private ArrayList<IHEClassificationClientDto> folderCodeList;
	private boolean includeHistory;

	public ArrayList<IHEClassificationClientDto> getFolderCodeList() { return folderCodeList; }
	public void setFolderCodeList(ArrayList<IHEClassificationClientDto> folderCodeList) { this.folderCodeList = folderCodeList; }
	public boolean isIncludeHistory() { return includeHistory; }
	public void setIncludeHistory(boolean includeHistory) { this.includeHistory = includeHistory; }
}
