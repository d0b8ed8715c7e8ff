/*
 * Stand-in for the maker's XDS metadata library (com.lanbelor.xds.metadata): the metadata of a folder; createFolder false: an existing folder that documents are added to.
 */
package com.lanbelor.xds.metadata;

import java.util.List;
import com.lanbelor.configuration.xds.metadata.IHEClassification;
import com.lanbelor.xds.util.OIDFactory;

public class FolderMetadata implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String uuid;
	private String uniqueID;
	private String patientID;
	private String name;
	private String description;
	private List<IHEClassification> codeList;
	private boolean createFolder = true;

	public String createUniqueID() { return OIDFactory.getInstance().newOID(); }
	public String toString() { return getClass().getSimpleName() + "[" + getUUID() + ", " + uniqueID + ", " + patientID + "]"; }
	public String getUUID() { return uuid; }
	public void setUUID(String uuid) { this.uuid = uuid; }
	public String getUniqueID() { return uniqueID; }
	public void setUniqueID(String uniqueID) { this.uniqueID = uniqueID; }
	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public List<IHEClassification> getCodeList() { return codeList; }
	public void setCodeList(List<IHEClassification> codeList) { this.codeList = codeList; }
	public boolean isCreateFolder() { return createFolder; }
	public void setCreateFolder(boolean createFolder) { this.createFolder = createFolder; }
}
