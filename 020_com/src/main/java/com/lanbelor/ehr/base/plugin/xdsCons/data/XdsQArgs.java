package com.lanbelor.ehr.base.plugin.xdsCons.data;

public class XdsQArgs implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String homeCommunityID;

	/** The arguments of an XDS stored query (base). */
	public String getHomeCommunityID() { return homeCommunityID; }
	public void setHomeCommunityID(String homeCommunityID) { this.homeCommunityID = homeCommunityID; }
}
