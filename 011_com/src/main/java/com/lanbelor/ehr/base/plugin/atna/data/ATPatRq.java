package com.lanbelor.ehr.base.plugin.atna.data;

import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * The patient (its id as the audit messages name it, e.g. "4711^^^&amp;1.2.3&amp;ISO") whose audit
 * trail is asked for, and the format of the report (PDF when none is given).
 */
public class ATPatRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	private String patientId;

	private ReportFormat format;

	public ATPatRq() {
	}

	public ATPatRq(String patientId, ReportFormat format) {
		this.patientId = patientId;
		this.format = format;
	}

	public String getPatientId() {
		return patientId;
	}

	public ReportFormat getFormat() {
		return format;
	}

	@Override
	public String toString() {
		return toStringBaseRequest(ATPatRq.class).append("patientId: " + patientId + ", format: " + format + "\n").toString();
	}
}
