package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.io.Serializable;

/**
 * The arguments of one registry stored query; each query type has its own subclass.
 */
public class XdsQArgs implements Serializable {

	private static final long serialVersionUID = 1L;

	private String homeCommunityID;

	public String getHomeCommunityID() { return homeCommunityID; }

	public void setHomeCommunityID(String homeCommunityID) { this.homeCommunityID = homeCommunityID; }
}
