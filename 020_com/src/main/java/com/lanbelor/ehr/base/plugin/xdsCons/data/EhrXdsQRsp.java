/*
 * Carries the answer of a registry stored query: the patient content object that was found and a
 * list of partial errors, both held as set. It can be built empty, or with a transaction timer
 * handed to the base response plus the content.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

import java.util.ArrayList;

import com.lanbelor.ehr.base.common.xds.XdsQPartialError;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.cldtoehr.xds.PatientContentClientDto;

/**
 * The answer of a registry stored query: the patient content (documents and folders) that it found.
 */
public class EhrXdsQRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private PatientContentClientDto responseData;
	private ArrayList<XdsQPartialError> partialErros;

	public EhrXdsQRsp() {
		super();
	}

	public EhrXdsQRsp(TransactionTimer transTimer, PatientContentClientDto responseData) {
		super(transTimer);
		this.responseData = responseData;
	}

	public PatientContentClientDto getResponseData() { return responseData; }

	public void setResponseData(PatientContentClientDto responseData) { this.responseData = responseData; }

	/** the partial errors of the registries asked (XCA) */
	public ArrayList<XdsQPartialError> getPartialErros() { return partialErros; }

	public void setPartialErros(ArrayList<XdsQPartialError> partialErros) { this.partialErros = partialErros; }

	public String toString() {
		StringBuffer sb = toStringBaseResponse(this.getClass());
		// Logs a document count rather than the documents. With 3 documents it prints
		// "responseData : 3 documents"; a null content and a null document list both print "null".
		// The partial errors are not printed.
		sb.append("responseData : " + (responseData == null || responseData.getDocuments() == null ? "null" : responseData.getDocuments().size() + " documents") + "\n");
		return sb.toString();
	}
}
