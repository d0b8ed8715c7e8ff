/*
 * Builds a report of one patient's audit trail. The plugin runs the executor that
 * getQueryTrailsOfPatientExec returns, and it delegates to _queryTrailsOfPatient. That method
 * checks the patient id and copies the repository's messages for that id under one AuditTrail root
 * of a new DOM document. It then passes that document, the configured template, a file name, a
 * format and the AT store to the session's ReportingPlugin and returns its response.
 */
package com.lanbelor.ehr.base.plugin.atna.handler;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.atna.ATNAPluginCfg;
import com.lanbelor.ehr.base.plugin.atna.data.ATPatRq;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportStoreFor;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportXmlCreateRq;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.xds.audit.AuditRecordRepository;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Queries the audit record repository for the audit messages about a patient and has the
 * ReportingPlugin render them, as the data source &lt;AuditTrail patientId=".."&gt; with the
 * messages as children, with the configured template.
 */
public class ATNAQueryHandler extends EhrBasePluginHandler<ATNAPluginCfg> {

	public static final String HANDLER_NAME = "ATNAQueryHandler";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	/**
	 * Executor named queryTrailsOfPatient; exec only delegates, so the checks and the work stay in
	 * _queryTrailsOfPatient.
	 */
	private SHandlerExecRspRq<ReportRsp, ATPatRq> queryTrailsOfPatient = new SHandlerExecRspRq<ReportRsp, ATPatRq>(this, "queryTrailsOfPatient") {
		@Override
		protected ReportRsp exec(ATPatRq rq, Transaction t) throws Exception {
			return _queryTrailsOfPatient(rq, t);
		}
	};

	public SHandlerExecRspRq<ReportRsp, ATPatRq> getQueryTrailsOfPatientExec() {
		return queryTrailsOfPatient;
	}

	private ReportRsp _queryTrailsOfPatient(ATPatRq rq, Transaction t) throws Exception {
		// A null, empty or blank id such as "  " fails here, before the repository is read.
		if (rq.getPatientId() == null || rq.getPatientId().trim().isEmpty())
			throw new EhrException(EhrExceptionCode.ATNA, "PATIENT_ID_NEEDED");

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element trail = doc.createElement("AuditTrail");
		trail.setAttribute("patientId", rq.getPatientId());
		doc.appendChild(trail);
		// importNode with deep set to true copies each message with its whole subtree into this
		// document, because DOM appendChild rejects a node that another document owns.
		for (Element msg : AuditRecordRepository.getInstance().messagesOfPatient(rq.getPatientId()))
			trail.appendChild(doc.importNode(msg, true));
		// At this point only the imported messages are children of the root (the patientId
		// attribute is not a child node), so the logged count equals the number of messages found,
		// zero when there are none.
		t.addInfo("ATNAQueryHandler: " + trail.getChildNodes().getLength() + " audit messages of patient " + rq.getPatientId());

		ReportXmlCreateRq repRq = new ReportXmlCreateRq();
		repRq.setDocument(doc);
		repRq.setTemplate(getCfg().getStringValueFor(ATNAPluginCfg.STR_reportTemplate));
		// Every character other than an ASCII letter, digit or dot becomes an underscore:
		// "4711^^^&1.2.3&ISO" gives "AuditTrail_4711____1.2.3_ISO".
		repRq.setFileName("AuditTrail_" + rq.getPatientId().replaceAll("[^A-Za-z0-9.]", "_"));
		repRq.setFormat(rq.getFormat() != null ? rq.getFormat() : ReportFormat.PDF);
		repRq.setStoreFor(ReportStoreFor.AT);
		return ((ReportingPluginAccess) getSession().getPluginAccess("ReportingPlugin")).createXmlReport(repRq, t);
	}
}
