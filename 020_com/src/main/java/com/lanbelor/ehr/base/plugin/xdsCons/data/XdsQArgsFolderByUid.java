package com.lanbelor.ehr.base.plugin.xdsCons.data;

/**
 * Arguments of the stored query for folders by their entry UUIDs or uniqueIds (GetFolders).
 */
public class XdsQArgsFolderByUid extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private String[] uuids;
	private String[] uniqueIds;

	public String[] getUuids() { return uuids; }

	public void setUuids(String[] uuids) { this.uuids = uuids; }

	public String[] getUniqueIds() { return uniqueIds; }

	public void setUniqueIds(String[] uniqueIds) { this.uniqueIds = uniqueIds; }
}
