package com.lanbelor.ehr.base.plugin.atna;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.atna.data.ATPatRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

public interface ATNAPluginAccess extends EhrBasePluginAccess {

	/**
	 * the audit messages about the patient as a report, kept by the ReportingPlugin in the audit
	 * trail's store (ReportStoreFor.AT); the response carries its id
	 */
	public ReportRsp queryTrailsOfPatient(ATPatRq rq) throws EhrException;
}
