/*
 * Writes one audit message for each form transaction of the form filler. Each of the three public
 * methods passes fixed event and transaction codes, together with the patient id, form id and
 * endpoint, to write. Write builds the message as an XML string, logs it to the application's
 * audit logger and adds a note to the transaction given at construction.
 */
package com.lanbelor.ehr.base.plugin.forms.atna;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.util.LogFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Schreibt die ATNA-Audit-Meldungen (DICOM Audit Message) des Form Fillers zu IHE RFD
 * (ITI-34 Retrieve Form, ITI-35 Submit Form, ITI-36 Archive Form) in das Audit-Log der Anwendung.
 */
public class AuditCreator
{
	/**
	 * Receives a note after each audit that is written.
	 */
	private final Transaction objTrans;

	public AuditCreator(Transaction objTrans)
	{
		this.objTrans = objTrans;
	}

	public void createFormFillerRetrieveAudit(String strXdsPatId, String strFormID, String strEndpoint)
	{
		write("110107", "Import", "ITI-34", "Retrieve Form", strXdsPatId, strFormID, strEndpoint);
	}

	public void createFormFillerSubmitAudit(String strXdsPatId, String strFormID, String strEndpoint)
	{
		write("110106", "Export", "ITI-35", "Submit Form", strXdsPatId, strFormID, strEndpoint);
	}

	public void createFormFillerArchiveAudit(String strXdsPatId, String strFormID, String strEndpoint)
	{
		write("110106", "Export", "ITI-36", "Archive Form", strXdsPatId, strFormID, strEndpoint);
	}

	private void write(String strEventID, String strEvent, String strTransaction, String strTransactionName,
			String strXdsPatId, String strFormID, String strEndpoint)
	{
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe; UTC is
		// set so the printed time matches the literal Z suffix.
		SimpleDateFormat objFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		objFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		// The action code depends only on the event id: "110107" (retrieve) gives C, and any other
		// (submit, archive) gives R; the outcome is always 0. Endpoint, application name, patient
		// id and form id go through xml(), while the event and transaction codes are inserted
		// unescaped.
		String strAudit = "<AuditMessage>"
				+ "<EventIdentification EventActionCode=\"" + ("110107".equals(strEventID) ? "C" : "R") + "\" EventDateTime=\""
				+ objFormat.format(new Date()) + "\" EventOutcomeIndicator=\"0\">"
				+ "<EventID csd-code=\"" + strEventID + "\" codeSystemName=\"DCM\" originalText=\"" + strEvent + "\"/>"
				+ "<EventTypeCode csd-code=\"" + strTransaction + "\" codeSystemName=\"IHE Transactions\" originalText=\"" + strTransactionName + "\"/>"
				+ "</EventIdentification>"
				+ "<ActiveParticipant UserID=\"" + xml(strEndpoint) + "\" UserIsRequestor=\"false\"/>"
				+ "<AuditSourceIdentification AuditSourceID=\"" + xml(EhrApplication.getApplicationName()) + "\"/>"
				+ "<ParticipantObjectIdentification ParticipantObjectID=\"" + xml(strXdsPatId)
				+ "\" ParticipantObjectTypeCode=\"1\" ParticipantObjectTypeCodeRole=\"1\"/>"
				+ "<ParticipantObjectIdentification ParticipantObjectID=\"" + xml(strFormID)
				+ "\" ParticipantObjectTypeCode=\"2\" ParticipantObjectTypeCodeRole=\"3\"/>"
				+ "</AuditMessage>";
		// The audit logger is looked up by application name on every call; the transaction note is
		// added only after the log call has returned.
		LogFactory.getAuditLogger(EhrApplication.getApplicationName()).info(strAudit);
		objTrans.addInfo("AuditCreator: " + strTransaction + " audit written");
	}

	private static String xml(String strValue)
	{
		// Escapes &, < and the double quote for use in an attribute value, with & first so the
		// entities added after it are not escaped again; e.g. a"b becomes a&quot;b, and null
		// becomes an empty string.
		return strValue == null ? "" : strValue.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
