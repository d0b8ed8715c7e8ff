/*
 * Holds two string arrays of document identifiers, UUIDs and unique ids, stored by reference
 * without checks. The parent supplies the shared query settings.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

public class XdsQArgsDocumentByUid extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private String[] uuids;
	private String[] uniqueIds;

	/** Documents by their entry UUIDs or unique ids (GetDocuments). */
	public String[] getUuids() { return uuids; }
	public void setUuids(String[] uuids) { this.uuids = uuids; }
	public String[] getUniqueIds() { return uniqueIds; }
	public void setUniqueIds(String[] uniqueIds) { this.uniqueIds = uniqueIds; }
}
