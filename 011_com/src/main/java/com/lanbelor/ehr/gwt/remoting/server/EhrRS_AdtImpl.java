/*
 * Exposes patient registration, merging, removal, identifier creation, ADT info and report
 * creation to the remote client. Every public method fetches the "AdtSrcPlugin" plugin from the
 * current EHR session through _adtSrcPlugin. It then passes the request and result through
 * unchanged, so any validation or error comes from the plugin as an EhrException. No state is kept
 * between calls.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.adtSrc.AdtSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtInfoRsp;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtPidReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_Adt;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

/**
 * Server side implementation of ADT interface.
 */
public class EhrRS_AdtImpl extends SpiritRemoteServiceServlet implements EhrRS_Adt {

 	private static final long serialVersionUID = -7319251401391285822L;

	@Override
	public EhrPatientRsp insertPatient(EhrPatientRq pReq) throws EhrException {
		return this._adtSrcPlugin().insertPatient(pReq);
	}

	@Override
	public EhrPatientRsp updatePatient(EhrPatientRq pReq) throws EhrException {
		return this._adtSrcPlugin().updatePatient(pReq);
	}

	@Override
	public EhrPatientRsp mergePatient(EhrMergePatientReq pReq) throws EhrException {
		return this._adtSrcPlugin().mergePatient(pReq);
	}

	@Override
	public EhrPatientRsp deletePatient(EhrPatientRq pReq) throws EhrException {
		return this._adtSrcPlugin().deletePatient(pReq);
	}

	@Override
	public EhrAdtInfoRsp getAdtInfo() throws EhrException {
		return this._adtSrcPlugin().getAdtInfo();
	}
	
	@Override
	public EhrPatIdRsp createPID(EhrAdtPidReq pReq) throws EhrException {
		// Maps to the plugin's createPIDs; the names differ but request and response pass through
		// as they are.
		return this._adtSrcPlugin().createPIDs(pReq);
	}

	@Override
	public EhrPatIdRsp createLocalPID() throws EhrException {
		return this._adtSrcPlugin().createLocalPID();
	}
	@Override
	public EhrPatIdRsp createLocalXDSPID() throws EhrException {
		return this._adtSrcPlugin().createLocalXDSPID();
	}

	@Override
	public ReportRsp createReport(EhrAdtReportReq pReq) throws EhrException {
		return this._adtSrcPlugin().createReport(pReq);
	}

	/**
	 * Looked up afresh for every call, so each method acts on the plugin of whatever session
	 * getEhrSession returns at that moment. A registered object of another type makes the cast
	 * throw ClassCastException.
	 */
	private AdtSrcPluginAccess _adtSrcPlugin() throws EhrException {
		return (AdtSrcPluginAccess)this.getEhrSession().getPluginAccess("AdtSrcPlugin");
	}

}
