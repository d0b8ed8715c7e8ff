package com.lanbelor.ehr.base.plugin.xdsCons.data;

/**
 * Arguments of the stored query for folders by their uniqueIds (GetFolders).
 */
public class XdsQArgsFolderByUid extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private String[] uniqueIds;

	public String[] getUniqueIds() { return uniqueIds; }

	public void setUniqueIds(String[] uniqueIds) { this.uniqueIds = uniqueIds; }
}
