package com.lanbelor.ehr.base.plugin.xdsCons.data;

/**
 * Arguments of the stored query for documents by their uniqueIds.
 */
public class XdsQArgsDocumentByUid extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private String[] uniqueIds;

	public String[] getUniqueIds() { return uniqueIds; }

	public void setUniqueIds(String[] uniqueIds) { this.uniqueIds = uniqueIds; }
}
