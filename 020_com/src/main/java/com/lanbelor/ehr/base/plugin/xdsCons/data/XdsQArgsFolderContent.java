/*
 * Holds the inputs of a folder contents query: the folder as a UUID and as a unique id, lists of
 * format and confidentiality codes for the documents, and an array of association status. Both
 * folder identifiers can be set at once. Nothing here checks that either one, or only one, is
 * present.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

/**
 * Arguments of the stored query GetFolderAndContents.
 */
public class XdsQArgsFolderContent extends XdsQArgs {

	private static final long serialVersionUID = 1L;

	private String folderUUID;
	private String folderUniqueID;
	/**
	 * The code lists and the status array are stored by reference, so the caller's later edits
	 * show through.
	 */
	private ArrayList<IHEClassificationClientDto> documentFormatCode;
	private ArrayList<IHEClassificationClientDto> documentConfidentialityCode;
	private String[] associationStatus;

	public String getFolderUUID() { return folderUUID; }
	public void setFolderUUID(String folderUUID) { this.folderUUID = folderUUID; }
	public String getFolderUniqueID() { return folderUniqueID; }
	public void setFolderUniqueID(String folderUniqueID) { this.folderUniqueID = folderUniqueID; }
	public ArrayList<IHEClassificationClientDto> getDocumentFormatCode() { return documentFormatCode; }
	public void setDocumentFormatCode(ArrayList<IHEClassificationClientDto> documentFormatCode) { this.documentFormatCode = documentFormatCode; }
	public ArrayList<IHEClassificationClientDto> getDocumentConfidentialityCode() { return documentConfidentialityCode; }
	public void setDocumentConfidentialityCode(ArrayList<IHEClassificationClientDto> documentConfidentialityCode) { this.documentConfidentialityCode = documentConfidentialityCode; }
	public String[] getAssociationStatus() { return associationStatus; }
	public void setAssociationStatus(String[] associationStatus) { this.associationStatus = associationStatus; }
}
