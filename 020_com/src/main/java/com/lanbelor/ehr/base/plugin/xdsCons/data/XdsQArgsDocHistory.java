package com.lanbelor.ehr.base.plugin.xdsCons.data;

/**
 * Arguments of the query for the versions of a document (by its entry UUID).
 */
public class XdsQArgsDocHistory extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private String UUID;
	private String[] availability;

	public String getUUID() { return UUID; }
	public void setUUID(String UUID) { this.UUID = UUID; }
	public String[] getAvailability() { return availability; }
	public void setAvailability(String[] availability) { this.availability = availability; }
}
