package com.lanbelor.ehr.base.plugin.xdsCons.handler;

import java.util.ArrayList;

import com.lanbelor.ehr.base.common.xds.XdsQPartialError;
import com.lanbelor.xds.metadata.DocumentResponse;

/**
 * The result of a retrieve from a repository: the retrieved document and the partial errors (XCA).
 */
public class XdsSQRetrieveResult {

	private DocumentResponse docResponse;
	private ArrayList<XdsQPartialError> partErrors;

	public DocumentResponse getDocResponse() { return docResponse; }
	public void setDocResponse(DocumentResponse docResponse) { this.docResponse = docResponse; }
	public ArrayList<XdsQPartialError> getPartErrors() { return partErrors; }
	public void setPartErrors(ArrayList<XdsQPartialError> partErrors) { this.partErrors = partErrors; }
}
