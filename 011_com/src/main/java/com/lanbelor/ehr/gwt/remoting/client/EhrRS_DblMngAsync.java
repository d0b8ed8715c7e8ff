/*
 * Asynchronous mirror of EhrRS_DblMng that browser code calls through the proxy returned by
 * EhrRS_DblMng.Util.getInstance(). Each method takes the same request as its synchronous twin plus
 * an AsyncCallback and returns at once. Later, the twin's return value goes to onSuccess, and an
 * EhrException or transport error goes to onFailure. GWT pairs the two interfaces by method name
 * and parameter list, so any change to one must be made to the other.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngAdministrationRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngDetailRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngOverviewRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;

/**
 * Remote service asynchronous interface for duplication tool. 
 * 
 *
 */
public interface EhrRS_DblMngAsync {

	public void queryOverView(DblMngRq rq, AsyncCallback<DblMngOverviewRsp> callback);

	public void queryDetail(DblMngRq rq, AsyncCallback<DblMngDetailRsp> callback);

	public void createDetailReport(DblMngRq rq, AsyncCallback<ReportRsp> callback);

	public void createPairReport(DblMngRq rq, AsyncCallback<ReportRsp> callback);

	/**
	 * Takes no request, matching the parameterless createPredefinedReport of the synchronous
	 * interface.
	 */
	public void createPredefinedReport(AsyncCallback<ReportRsp> callback);

	public void createPairReportAsynchronous(DblMngRq rq,
			AsyncCallback<ReportRsp> callback);

	public void createDetailReportAsynchronous(DblMngRq rq,
			AsyncCallback<ReportRsp> callback);

	/**
	 * Parameter names here differ from the synchronous side (req versus rq); only types and order
	 * must match.
	 */
	public void listReport(ReportListRq req, AsyncCallback<ReportListRsp> callback);

	public void deleteReport(ReportDeleteRq req, AsyncCallback<ReportListRsp> callback);

	/**
	 * The synchronous method returns void, so this wildcard callback only signals completion and
	 * onSuccess receives null.
	 */
	public void declareDifferent(DblMng2PatAdministrationRq rq,
			AsyncCallback<?> callback);
	
	public void queryLinkedOfPatient(final DblMngQueryRq rq,
			final AsyncCallback<DblMngQueryRsp> callback);
	
	public void queryPotentialDuplicatePatients(
			final DblMngQueryRq rq,
			final AsyncCallback<DblMngQueryRsp> callback);

	public void queryPotentialDuplicateOfPatient(
			final DblMngQueryRq rq,
			final AsyncCallback<DblMngQueryRsp> callback);

	public void queryRVRPotentialDuplicatePatients(
			final DblMngQueryRq rq,
			final AsyncCallback<DblMngQueryRsp> callback);

	public void queryRVRPotentialDuplicateOfPatient(
			final DblMngQueryRq rq,
			final AsyncCallback<DblMngQueryRsp> callback);

	public void queryDeclaredDifferentPatients(
			final DblMngQueryRq rq,
			final AsyncCallback<DblMngQueryRsp> callback);

	public void queryDeclaredDifferentOfPatient(
			final DblMngQueryRq rq,
			final AsyncCallback<DblMngQueryRsp > callback);

	/**
	 * unlink and undeclareDuplicate take a one-patient administration request, while move and
	 * undeclareDifferent take a two-patient one, as in the synchronous declarations.
	 */
	public void unlink(
			final DblMng1PatAdministrationRq rq,
			final AsyncCallback<DblMngAdministrationRsp > callback);

	public void move(
			final DblMng2PatAdministrationRq rq,
			final AsyncCallback<DblMngAdministrationRsp> callback);

	public void undeclareDuplicate(
			final DblMng1PatAdministrationRq rq,
			final AsyncCallback<DblMngAdministrationRsp> callback);

	public void undeclareDifferent(
			final DblMng2PatAdministrationRq rq,
			final AsyncCallback<DblMngAdministrationRsp> callback);
}
