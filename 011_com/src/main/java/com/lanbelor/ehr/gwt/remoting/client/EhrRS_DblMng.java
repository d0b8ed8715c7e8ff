package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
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
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Remote service interface for duplication tool. 
 *
 */
@RemoteServiceRelativePath("EhrRS_DblMng")
public interface EhrRS_DblMng extends RemoteService {

	/**
	 * Returns short overview of patients which seem to be duplicates.
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public DblMngOverviewRsp queryOverView(DblMngRq rq) throws EhrException;

	/**
	 * Returns detailed information on patient pairs based on search criteria.
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public DblMngDetailRsp queryDetail(DblMngRq rq) throws EhrException;

	/**
	 * Returns detailed information on patient pairs based on search 
	 * criteria as a report referenced in {@link ReportRsp}.
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public ReportRsp createDetailReport(DblMngRq rq) throws EhrException;

	/**
	 * Returns short information on patient pairs based on search criteria as 
	 * a report referenced in {@link ReportRsp}.
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public ReportRsp createPairReport(DblMngRq rq) throws EhrException;

	/**
	 * Creates a predefined report, referenced in the returned {@link ReportRsp}.
	 * 
	 * @return
	 * @throws EhrException
	 */
	public ReportRsp createPredefinedReport()
			throws EhrException;

	/**
	 * Returns short information on patient pairs based on search criteria as 
	 * a report created by an asynchronous process.
	 * The returned {@link ReportRsp} references the report.
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public ReportRsp createPairReportAsynchronous(DblMngRq rq) throws EhrException;

	/**
	 * Returns detailed information on patient pairs based on search 
	 * criteria as a report created by an asynchronous process.
	 * The returned {@link ReportRsp} references the report.
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public ReportRsp createDetailReportAsynchronous(DblMngRq rq) throws EhrException;

	/**
	 * Returns all stored report entries. 
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public ReportListRsp listReport(ReportListRq rq) throws EhrException;
	
	/**
	 * Deletes the given report entry based on its identifier. 
	 * 
	 * @param rq
	 * @return all remaining reports
	 * @throws EhrException
	 */
	public ReportListRsp deleteReport(ReportDeleteRq rq) throws EhrException;

	/**
	 * Declares both patients to be different. 
	 * 
	 * @param rq
	 * @throws EhrException
	 */
	public void declareDifferent(DblMng2PatAdministrationRq rq) throws EhrException;
	
	/*
	 * Autoload patients that are already linked
	 */
	public DblMngQueryRsp queryLinkedOfPatient(final DblMngQueryRq rq) throws EhrException;
	
	
	/*
	 * Functionality to list patients which are  potentially  duplicated and already in the duplicate Patient folder 
	 * Force finding potential duplicates
	 */
	public DblMngQueryRsp queryPotentialDuplicatePatients(
			final DblMngQueryRq rq) throws EhrException;


	/*
	 * Force finding potential duplicates
	 */
	public DblMngQueryRsp queryPotentialDuplicateOfPatient(
			final DblMngQueryRq rq) throws EhrException;
	

	/*
	 * Search and link patients from remote community
	 */
	public DblMngQueryRsp queryRVRPotentialDuplicatePatients(
			final DblMngQueryRq rq) throws EhrException;


	/*
	 * Search and link patients from remote community
	 */
	public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(
			final DblMngQueryRq rq) throws EhrException;
	
	/*
	 * List and undecline patients
	 */
	public DblMngQueryRsp queryDeclaredDifferentPatients(
			final DblMngQueryRq rq) throws EhrException;

	/*
	 * List and undecline patients
	 */
	public DblMngQueryRsp queryDeclaredDifferentOfPatient(
			final DblMngQueryRq rq) throws EhrException;

	/*
	 * Unlink patients
	 */
	public DblMngAdministrationRsp unlink(
			final DblMng1PatAdministrationRq rq) throws EhrException;

	/*
	 * Move linked patient to new folder
	 */
	public DblMngAdministrationRsp move(
			final DblMng2PatAdministrationRq rq) throws EhrException;
	
	/*
	 * Undeclare link
	 */
	public DblMngAdministrationRsp undeclareDuplicate(
			final DblMng1PatAdministrationRq rq) throws EhrException;
	
	/*
	 * Undeclare different
	 */
	public DblMngAdministrationRsp undeclareDifferent(
			final DblMng2PatAdministrationRq rq) throws EhrException;

	/**
	 * Utility class for simplifying access to the service.
	 */
	public static class Util {
		/**
		 * One proxy is cached here and shared by every caller of getInstance. It is created on
		 * first use and never replaced afterwards.
		 */
		private static EhrRS_DblMngAsync instance;

		/**
		 * Creates the proxy lazily. There is no locking because GWT client code runs on the single
		 * browser JavaScript thread, so the null check and the assignment cannot interleave.
		 */
		public static EhrRS_DblMngAsync getInstance() {
			if (instance == null) {
				// GWT.create builds the RPC proxy for the sync interface. The cast works because
				// GWT pairs EhrRS_DblMngAsync with this interface by name: each method keeps its
				// name and parameters, gains a trailing AsyncCallback and returns void. Calls post
				// to the path in @RemoteServiceRelativePath, resolved against the module base URL,
				// so the servlet mapping on the server must use the same name.
				instance = (EhrRS_DblMngAsync) GWT.create(EhrRS_DblMng.class);
			}
			return instance;
		}
	}

}
