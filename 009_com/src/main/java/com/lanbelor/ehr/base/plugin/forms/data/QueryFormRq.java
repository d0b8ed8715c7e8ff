package com.lanbelor.ehr.base.plugin.forms.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

/**
 * Anfrage nach einem Formular beim Form Manager (IHE RFD Retrieve Form), mit den Daten zur
 * Vorbelegung (prepopData) und zum Kontext.
 */
public class QueryFormRq extends EhrRequestBase
{
	private static final long serialVersionUID = 1L;

	/** Form Manager; leer: der konfigurierte. */
	private String formManagerURL;
	private String formID;
	private EhrPatientClientDto patient;
	/** Vorbelegung (XML); leer: aus Konfiguration, XDS-Dokument oder Patient erzeugt. */
	private byte[] prepopData;
	private byte[] context;
	/** uniqueID eines XDS-Dokuments, das die Vorbelegung liefert. */
	private String instanceID;
	/** XDS-Dokument, das die Vorbelegung liefert und als Elterndokument eingetragen wird. */
	private DocumentClientDto document;
	/** Beziehung zum Elterndokument (z.B. RPLC, APND). */
	private String documentRelation;
	private String visitNr;

	public String getFormManagerURL() { return formManagerURL; }
	public void setFormManagerURL(String formManagerURL) { this.formManagerURL = formManagerURL; }
	public String getFormID() { return formID; }
	public void setFormID(String formID) { this.formID = formID; }
	public EhrPatientClientDto getPatient() { return patient; }
	public void setPatient(EhrPatientClientDto patient) { this.patient = patient; }
	public byte[] getPrepopData() { return prepopData; }
	public void setPrepopData(byte[] prepopData) { this.prepopData = prepopData; }
	public byte[] getContext() { return context; }
	public void setContext(byte[] context) { this.context = context; }
	public String getInstanceID() { return instanceID; }
	public void setInstanceID(String instanceID) { this.instanceID = instanceID; }
	public DocumentClientDto getDocument() { return document; }
	public void setDocument(DocumentClientDto document) { this.document = document; }
	public String getDocumentRelation() { return documentRelation; }
	public void setDocumentRelation(String documentRelation) { this.documentRelation = documentRelation; }
	public String getVisitNr() { return visitNr; }
	public void setVisitNr(String visitNr) { this.visitNr = visitNr; }

	@Override
	public String toString() {
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("formID : " + formID + "\n");
		sb.append("instanceID : " + instanceID + "\n");
		sb.append("prepopData : " + (prepopData == null ? "null" : prepopData.length + " bytes") + "\n");
		return sb.toString();
	}
}
