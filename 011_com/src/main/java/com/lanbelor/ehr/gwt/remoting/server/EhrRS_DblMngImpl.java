/*
 * Exposes duplicate-patient management to the remote client: overview and detail queries and
 * reports, queries for linked, potentially duplicate and declared-different patients, and actions
 * that unlink, move or (un)declare patient records. Two interfaces, DblMngPluginAccess and
 * DblMng2PluginAccess, are both obtained from the single "DblMngPlugin" registry entry. Report
 * listing and deletion go to "ReportingPlugin". Apart from those two report methods, which stamp
 * the request first, every call forwards its request unchanged.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.dblmng.DblMng2PluginAccess;
import com.lanbelor.ehr.base.plugin.dblmng.DblMngPluginAccess;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngAdministrationRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngDetailRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngOverviewRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngRq;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportStoreFor;
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_DblMng;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Server side implementation of DblMng interface.
 */
public class EhrRS_DblMngImpl extends SpiritRemoteServiceServlet implements EhrRS_DblMng {

  	private static final long serialVersionUID = 8263539681615419711L;

	@Override
	public DblMngOverviewRsp queryOverView(DblMngRq pReq) throws EhrException {
		return this._dblPlugin().queryOverView(pReq);
	}

	@Override
	public DblMngDetailRsp queryDetail(DblMngRq pReq) throws EhrException {
		return this._dblPlugin().queryDetail(pReq);
	}

	@Override
	public ReportRsp createDetailReport(DblMngRq pReq) throws EhrException {
		return this._dblPlugin().createDetailReport(pReq);
	}

	@Override
	public ReportRsp createPairReport(DblMngRq pReq) throws EhrException {
		return this._dblPlugin().createPairReport(pReq);
	}

	@Override
	public ReportRsp createPredefinedReport() throws EhrException {
		return this._dblPlugin().createPredefinedReport();
	}

	/**
	 * Synchronous and asynchronous report creation are separate plugin calls with the same request
	 * and response types.
	 */
	@Override
	public ReportRsp createPairReportAsynchronous(DblMngRq pReq) throws EhrException {
		return this._dblPlugin().createPairReportAsynchronous(pReq);
	}

	@Override
	public ReportRsp createDetailReportAsynchronous(DblMngRq pReq) throws EhrException {
		return this._dblPlugin().createDetailReportAsynchronous(pReq);
	}
	
	@Override
	public ReportListRsp listReport(ReportListRq pReq) throws EhrException {
		// Overwrites any store the client set, so this service lists only reports stored for
		// DBLMNG. The caller's request object is modified in place before the plugin sees it.
		pReq.setStoreFor(ReportStoreFor.DBLMNG);
		return this._reportPlugin().listReport(pReq);
	}

	@Override
	public ReportListRsp deleteReport(ReportDeleteRq pReq) throws EhrException {
		// Same forcing as in listReport: deletion is confined to DBLMNG reports whatever the
		// client sent. The plugin answers with the list response type.
		pReq.setStoreFor(ReportStoreFor.DBLMNG);
		return this._reportPlugin().deleteReport(pReq);
	}

	/**
	 * Returns nothing, so a failure reaches the client only as EhrException. This goes through the
	 * first plugin interface, while undeclareDifferent, which takes the same request type, goes
	 * through the second.
	 */
	@Override
	public void declareDifferent(DblMng2PatAdministrationRq pReq) throws EhrException {
		this._dblPlugin().declareDifferent(pReq);
	}

	/**
	 * From here down, queries and administrative actions use DblMng2PluginAccess, the second view
	 * of the same plugin.
	 */
	@Override
	public DblMngQueryRsp queryLinkedOfPatient(DblMngQueryRq pReq) throws EhrException {
		return this._dbl2Plugin().queryLinkedOfPatient(pReq);
	}

	@Override
	public DblMngQueryRsp queryPotentialDuplicatePatients(DblMngQueryRq pReq) throws EhrException {
		return this._dbl2Plugin().queryPotentialDuplicatePatients(pReq);
	}

	@Override
	public DblMngQueryRsp queryPotentialDuplicateOfPatient(DblMngQueryRq pReq) throws EhrException {
		return this._dbl2Plugin().queryPotentialDuplicateOfPatient(pReq);
	}

	@Override
	public DblMngQueryRsp queryRVRPotentialDuplicatePatients(DblMngQueryRq pReq) throws EhrException {
		return this._dbl2Plugin().queryRVRPotentialDuplicatePatients(pReq);
	}

	@Override
	public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(DblMngQueryRq pReq) throws EhrException {
		return this._dbl2Plugin().queryRVRPotentialDuplicateOfPatient(pReq);
	}

	@Override
	public DblMngQueryRsp queryDeclaredDifferentPatients(DblMngQueryRq pReq) throws EhrException {
		return this._dbl2Plugin().queryDeclaredDifferentPatients(pReq);
	}

	@Override
	public DblMngQueryRsp queryDeclaredDifferentOfPatient(DblMngQueryRq pReq) throws EhrException {
		return this._dbl2Plugin().queryDeclaredDifferentOfPatient(pReq);
	}

	/**
	 * Single-patient actions take DblMng1PatAdministrationRq and two-patient actions take
	 * DblMng2PatAdministrationRq. All of them return a DblMngAdministrationRsp from the plugin.
	 */
	@Override
	public DblMngAdministrationRsp unlink(DblMng1PatAdministrationRq req) throws EhrException {
		return this._dbl2Plugin().unlink(req);
	}

	@Override
	public DblMngAdministrationRsp move(DblMng2PatAdministrationRq req) throws EhrException {
		return this._dbl2Plugin().move(req);
	}

	@Override
	public DblMngAdministrationRsp undeclareDuplicate(DblMng1PatAdministrationRq req) throws EhrException {
		return this._dbl2Plugin().undeclareDuplicate(req);
	}

	@Override
	public DblMngAdministrationRsp undeclareDifferent(DblMng2PatAdministrationRq req) throws EhrException {
		return this._dbl2Plugin().undeclareDifferent(req);
	}

	
	/**
	 * _dblPlugin and _dbl2Plugin fetch the same "DblMngPlugin" entry, so the registered object
	 * must implement both interfaces or the cast in one of them throws ClassCastException. Both
	 * are resolved per call, not cached.
	 */
	private DblMngPluginAccess _dblPlugin() throws EhrException {
		return (DblMngPluginAccess)this.getEhrSession().getPluginAccess("DblMngPlugin");
	}
	private DblMng2PluginAccess _dbl2Plugin() throws EhrException {
		return (DblMng2PluginAccess)this.getEhrSession().getPluginAccess("DblMngPlugin");
	}
	/**
	 * Report storage is handled by a separate plugin; listReport and deleteReport are its only
	 * users here.
	 */
	private ReportingPluginAccess _reportPlugin() throws EhrException {
		return (ReportingPluginAccess)this.getEhrSession().getPluginAccess("ReportingPlugin");
	}

}
