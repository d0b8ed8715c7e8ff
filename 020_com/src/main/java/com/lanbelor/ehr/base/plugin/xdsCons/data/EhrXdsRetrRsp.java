/*
 * Carries the outcome of a document retrieve: the document's unique id, repository id, home
 * community id and MIME type; a second pair of document and repository ids kept apart from the
 * first; a list of partial errors; a load URI; and the signature method, encryption method,
 * encrypted flag and store ID. Every field is a plain property with no checks, so any string or
 * list may be null, and encrypted defaults to false. toString lists every field, one per line,
 * after the base response text.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.base.common.xds.XdsQPartialError;
import java.util.ArrayList;

/**
 * The answer of a document retrieve: the ids of the retrieved document and, after a pre-retrieve, its signature and encryption and the loader URI of the kept copy.
 */
public class EhrXdsRetrRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private String documentUniqueId;
	private String mimeType;
	private String repositoryUniqueId;
	private String homeCommunityId;
	/**
	 * The new ids are separate fields from documentUniqueId and repositoryUniqueId, so setting one
	 * pair leaves the other pair unchanged.
	 */
	private String newDocumentUniqueId;
	private String newRepositoryUniqueId;
	/**
	 * Null until setPartialErros is called, so readers must check before iterating. The list is
	 * stored as given, not copied.
	 */
	private ArrayList<XdsQPartialError> partialErros;
	/**
	 * Stored as a plain string; nothing here parses it or checks it as a URI.
	 */
	private String preRetrDocLoadUri;
	private String signatureMethod;
	private String encryptionMethod;
	/**
	 * Primitive, so it reads false unless set, even when the method strings are filled.
	 */
	private boolean encrypted;
	private String storeID;

	public String getDocumentUniqueId() { return documentUniqueId; }
	public void setDocumentUniqueId(String documentUniqueId) { this.documentUniqueId = documentUniqueId; }
	public String getMimeType() { return mimeType; }
	public void setMimeType(String mimeType) { this.mimeType = mimeType; }
	public String getRepositoryUniqueId() { return repositoryUniqueId; }
	public void setRepositoryUniqueId(String repositoryUniqueId) { this.repositoryUniqueId = repositoryUniqueId; }
	public String getHomeCommunityId() { return homeCommunityId; }
	public void setHomeCommunityId(String homeCommunityId) { this.homeCommunityId = homeCommunityId; }
	public String getNewDocumentUniqueId() { return newDocumentUniqueId; }
	public void setNewDocumentUniqueId(String newDocumentUniqueId) { this.newDocumentUniqueId = newDocumentUniqueId; }
	public String getNewRepositoryUniqueId() { return newRepositoryUniqueId; }
	public void setNewRepositoryUniqueId(String newRepositoryUniqueId) { this.newRepositoryUniqueId = newRepositoryUniqueId; }
	public ArrayList<XdsQPartialError> getPartialErros() { return partialErros; }
	public void setPartialErros(ArrayList<XdsQPartialError> partialErros) { this.partialErros = partialErros; }
	public String getPreRetrDocLoadUri() { return preRetrDocLoadUri; }
	public void setPreRetrDocLoadUri(String preRetrDocLoadUri) { this.preRetrDocLoadUri = preRetrDocLoadUri; }
	public String getSignatureMethod() { return signatureMethod; }
	public void setSignatureMethod(String signatureMethod) { this.signatureMethod = signatureMethod; }
	public String getEncryptionMethod() { return encryptionMethod; }
	public void setEncryptionMethod(String encryptionMethod) { this.encryptionMethod = encryptionMethod; }
	public boolean isEncrypted() { return encrypted; }
	public void setEncrypted(boolean encrypted) { this.encrypted = encrypted; }
	public String getStoreID() { return storeID; }
	public void setStoreID(String storeID) { this.storeID = storeID; }

	/**
	 * Appends the fields in declaration order as "name : value". The partial error list prints
	 * through the list's own toString, for example "[]" when empty and "null" when unset.
	 */
	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		sb.append("documentUniqueId : " + documentUniqueId + "\n");
		sb.append("mimeType : " + mimeType + "\n");
		sb.append("repositoryUniqueId : " + repositoryUniqueId + "\n");
		sb.append("homeCommunityId : " + homeCommunityId + "\n");
		sb.append("newDocumentUniqueId : " + newDocumentUniqueId + "\n");
		sb.append("newRepositoryUniqueId : " + newRepositoryUniqueId + "\n");
		sb.append("partialErros : " + partialErros + "\n");
		sb.append("preRetrDocLoadUri : " + preRetrDocLoadUri + "\n");
		sb.append("signatureMethod : " + signatureMethod + "\n");
		sb.append("encryptionMethod : " + encryptionMethod + "\n");
		sb.append("encrypted : " + encrypted + "\n");
		sb.append("storeID : " + storeID + "\n");
		return sb.toString();
	}
}
