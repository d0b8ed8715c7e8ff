/*
 * Holds folder search filters on top of the shared query settings: a list of folder codes, arrays
 * of folder and association status, a from/to pair of last update time strings and a boolean EFA
 * flag. Values are stored as given, and the times are not parsed.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

/**
 * Arguments of the stored query FindFolders.
 */
public class XdsQArgsFolder extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private ArrayList<IHEClassificationClientDto> codeList;
	/**
	 * Both status arrays are shared with the caller, not copied.
	 */
	private String[] folderStatus;
	private String[] assocStatus;
	private String lastUpdateTimeFrom;
	private String lastUpdateTimeTo;
	/**
	 * Primitive, so it stays false unless setEFA(true) is called.
	 */
	private boolean EFA;

	public ArrayList<IHEClassificationClientDto> getCodeList() { return codeList; }
	public void setCodeList(ArrayList<IHEClassificationClientDto> codeList) { this.codeList = codeList; }
	public String[] getFolderStatus() { return folderStatus; }
	public void setFolderStatus(String[] folderStatus) { this.folderStatus = folderStatus; }
	public String[] getAssocStatus() { return assocStatus; }
	public void setAssocStatus(String[] assocStatus) { this.assocStatus = assocStatus; }
	public String getLastUpdateTimeFrom() { return lastUpdateTimeFrom; }
	public void setLastUpdateTimeFrom(String lastUpdateTimeFrom) { this.lastUpdateTimeFrom = lastUpdateTimeFrom; }
	public String getLastUpdateTimeTo() { return lastUpdateTimeTo; }
	public void setLastUpdateTimeTo(String lastUpdateTimeTo) { this.lastUpdateTimeTo = lastUpdateTimeTo; }
	public boolean isEFA() { return EFA; }
	public void setEFA(boolean EFA) { this.EFA = EFA; }
}
