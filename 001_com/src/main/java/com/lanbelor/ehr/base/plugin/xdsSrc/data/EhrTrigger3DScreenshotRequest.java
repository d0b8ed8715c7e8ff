/*
 * Request for adding screenshot images to an existing document: the patient, the document's unique
 * id, an image host and the list of image URLs.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import java.util.ArrayList;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

public class EhrTrigger3DScreenshotRequest extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private EhrPatientClientDto patient;
	/**
	 * toString shows only this field besides the base request text, so patient, host and URLs stay
	 * out of it.
	 */
	private String documentUniqueId;
	private String imageHost;
	private ArrayList<String> imageURLs;

	/** Appends the screenshots (JPEG, imageHost + each URL) to the KOS document of the unique id. */
	@Override
	public String toString() { return toStringBaseRequest(getClass()).append(", documentUniqueId=").append(documentUniqueId).toString(); }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	public String getDocumentUniqueId() { return documentUniqueId; }
	public void setDocumentUniqueId(String documentUniqueId) { this.documentUniqueId = documentUniqueId; }
	public String getImageHost() { return imageHost; }
	public void setImageHost(String imageHost) { this.imageHost = imageHost; }
	public ArrayList<String> getImageURLs() { return imageURLs; }
	/**
	 * The list is stored by reference, so later changes by the caller show in the request.
	 */
	public void setImageURLs(ArrayList<String> imageURLs) { this.imageURLs = imageURLs; }
}
