/*
 * Stand-in for the maker's XDS patient content client DTO (com.melvitro.cldtoehr, not served by any
 * registry): the documents that an XDS query found for a patient.
 */
package com.melvitro.cldtoehr.xds;

import java.io.Serializable;
import java.util.ArrayList;

public class PatientContentClientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<DocumentClientDto> documents = new ArrayList<DocumentClientDto>();

	public ArrayList<DocumentClientDto> getDocuments() { return documents; }
	public void setDocuments(ArrayList<DocumentClientDto> documents) { this.documents = documents; }
}
