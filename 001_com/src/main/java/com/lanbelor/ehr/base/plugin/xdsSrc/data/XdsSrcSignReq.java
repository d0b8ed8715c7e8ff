/*
 * Names the patient, the documents to sign and the storeID returned by an earlier key upload.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import java.util.ArrayList;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

public class XdsSrcSignReq extends XdsSrcBaseRq {

	private static final long serialVersionUID = 1L;

	/**
	 * An empty list passes through here unchecked.
	 */
	private ArrayList<DocumentClientDto> documents;
	private String storeID;

	/** Signs documents with the certificate stored under storeID (see uploadSignatureCertificate). */
	public XdsSrcSignReq() {}
	/**
	 * The list is kept by reference, and a null storeID is not rejected here.
	 */
	public XdsSrcSignReq(EhrPatientClientDto patient, ArrayList<DocumentClientDto> documents, String storeID) { super(patient); this.documents = documents; this.storeID = storeID; }
	public ArrayList<DocumentClientDto> getDocuments() { return documents; }
	public void setDocuments(ArrayList<DocumentClientDto> documents) { this.documents = documents; }
	public String getStoreID() { return storeID; }
	public void setStoreID(String storeID) { this.storeID = storeID; }
}
