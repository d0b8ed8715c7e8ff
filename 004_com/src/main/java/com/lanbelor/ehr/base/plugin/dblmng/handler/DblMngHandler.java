/*
 * Finds likely duplicate patient records and turns the results into stored reports. It can also
 * record that two patients are not duplicates. Each public exec object routes a named handler call
 * into one private method, and they share one routine, _prepareAndQuery, which runs either an
 * overview query (candidate patients) or a detail query (one patient with its duplicates). That
 * routine has two paths, chosen by plugin configuration: the plugin's HL7v3 query calls, or a
 * DBL_Connector built from the affinity domain settings. Report creation runs the overview query,
 * then a detail query per overview patient, and converts the results to XML. It then hands one or
 * more XML documents to the reporting plugin, stored for DBLMNG.
 */
package com.lanbelor.ehr.base.plugin.dblmng.handler;

import com.lanbelor.configuration.hl7.dataobjects.HL7Device;
import com.lanbelor.ehr.base.config.EhrApplicationCfg;
import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.mapper.EhrHumReadValueMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRq;
import com.lanbelor.ehr.base.plugin.SHandlerExecRsp;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.dblmng.DblMng2PluginAccess;
import com.lanbelor.ehr.base.plugin.dblmng.DblMngPluginAccess;
import com.lanbelor.ehr.base.plugin.dblmng.DblMngPluginCfg;
import com.lanbelor.ehr.base.plugin.dblmng.cfg.DblMngReportFilter;
import com.lanbelor.ehr.base.plugin.dblmng.cfg.DblMngReportFilters;
import com.lanbelor.ehr.base.plugin.dblmng.connector.DBL_Connector;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngDetailRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngOverviewRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryMode;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DetailPatient;
import com.lanbelor.ehr.base.plugin.dblmng.worker.DblMngReportAfterQueryFilter;
import com.lanbelor.ehr.base.plugin.dblmng.worker.DblXmlConverter;
import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginAccess;
import com.lanbelor.ehr.base.plugin.pdqCons.mapper.EhrPatValidator;
import com.lanbelor.ehr.base.plugin.reporting.ReportingPluginAccess;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportParameter;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportStoreFor;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportXmlCreateRq;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrAsyncSession;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.generalpurpose.utils.id.IDGenerator;
import com.lanbelor.generalpurpose.utils.time.TimeTool;
import com.lanbelor.license.values.Component;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Handler for the DblMng plugin, holding no per-call state beyond its exec objects. Configuration
 * is read through getCfg() on every call, so settings changed between calls take effect on the
 * next request.
 */
public class DblMngHandler extends EhrBasePluginHandler<DblMngPluginCfg> {

	/* __________________________________________________________________
	 * Statics
	 */
	public static final String HANDLER_NAME = "DblMngHandler";

	/**
	 * Mode selectors for _prepareAndQuery, compared with equals. OVERVIEW makes it return a
	 * DblMngOverviewRsp and DETAIL a DblMngDetailRsp, which the exec casts rely on.
	 */
	private static final String OVERVIEW = "OVERVIEW";
	private static final String DETAIL = "DETAIL";

	/**
	 * Prefixes of the report type; _createOneReport appends "_" plus the filter name, and the
	 * result also ends the report file name.
	 */
	private static final String DBLMNG_REPORT_TYPE_PAIR = "DblMngPairReport";
	private static final String DBLMNG_REPORT_TYPE_DETAIL = "DblMngDetailReport";

	/* __________________________________________________________________
	 * Attributes
	 */

	// get Overview as List of EhrPatients
	private static final String HANDLE_QUERY_OVERVIEW = "queryOverview";
	/**
	 * Exposed under the name "queryOverview"; each call builds a fresh DBL_Connector from the
	 * current configuration before querying.
	 */
	private SHandlerExecRspRq<DblMngOverviewRsp, DblMngRq> _queryOverviewExec = new SHandlerExecRspRq<DblMngOverviewRsp, DblMngRq>(this, HANDLE_QUERY_OVERVIEW) {
		protected DblMngOverviewRsp exec(DblMngRq rq, Transaction t) throws Exception { return (DblMngOverviewRsp) _prepareAndQuery(rq, OVERVIEW, _createDBLConnector(t), t); }};
 	public SHandlerExecRspRq<DblMngOverviewRsp, DblMngRq> getQueryOverviewExec() { return _queryOverviewExec; }

	// get Detail for one Overview-EhrPatients
	private static final String HANDLE_QUERY_DETAIL = "queryDetail";
	/**
	 * Same as the overview exec, but in DETAIL mode. The request's patient filter should be one
	 * patient from an overview result, since its PIDs or its pk are what the detail query uses.
	 */
	private SHandlerExecRspRq<DblMngDetailRsp, DblMngRq> _queryDetailExec = new SHandlerExecRspRq<DblMngDetailRsp, DblMngRq>(this, HANDLE_QUERY_DETAIL) {
		protected DblMngDetailRsp exec(DblMngRq rq, Transaction t) throws Exception { return (DblMngDetailRsp) _prepareAndQuery(rq, DETAIL, _createDBLConnector(t), t); }};
 	public SHandlerExecRspRq<DblMngDetailRsp, DblMngRq> getQueryDetailExec() { return _queryDetailExec; }


	// create Report for list of EhrPatien
	private static final String HANDLE_CREA_DETAIL_REPORT = "createDetailReport";
	/**
	 * Synchronous detail report: the caller blocks through all overview and detail queries and the
	 * report generation.
	 */
	private SHandlerExecRspRq<ReportRsp, DblMngRq> _createDetailReportExec = new SHandlerExecRspRq<ReportRsp, DblMngRq>(this, HANDLE_CREA_DETAIL_REPORT) {
		protected ReportRsp exec(DblMngRq rq, Transaction t) throws Exception { return _createReport(rq, false, t); }};
 	public SHandlerExecRspRq<ReportRsp, DblMngRq> getCreateDetailReportExec() { return _createDetailReportExec; }

	// create Report for list of EhrPatien asynchronuos
	private static final String HANDLE_CREA_DETAIL_REPORT_ASYNC = "createDetailReportAsync";
	/**
	 * Returns at once; the report is built on a background thread in a separate session (see
	 * _createReportAsync).
	 */
	private SHandlerExecRspRq<ReportRsp, DblMngRq> _createDetailReportAsyncExec = new SHandlerExecRspRq<ReportRsp, DblMngRq>(this, HANDLE_CREA_DETAIL_REPORT_ASYNC) {
		protected ReportRsp exec(DblMngRq rq, Transaction t) throws Exception { return _createReportAsync(rq, false, t); }};
 	public SHandlerExecRspRq<ReportRsp, DblMngRq> getCreateDetailReportAsyncExec() { return _createDetailReportAsyncExec; }

	// create Report for DuplicatePairs
	private static final String HANDLE_CREA_PAIR_REPORT = "createPairReport";
	/**
	 * Same as the detail report exec, but with exportPair true, which selects the pair XML,
	 * template and format.
	 */
	private SHandlerExecRspRq<ReportRsp, DblMngRq> _createPairReportExec = new SHandlerExecRspRq<ReportRsp, DblMngRq>(this, HANDLE_CREA_PAIR_REPORT) {
		protected ReportRsp exec(DblMngRq rq, Transaction t) throws Exception { return _createReport(rq, true, t); }};
 	public SHandlerExecRspRq<ReportRsp, DblMngRq> getCreatePairReportExec() { return _createPairReportExec; }

	// create Report for DuplicatePairs asynchronuos
	private static final String HANDLE_CREA_PAIR_REPORT_ASYNC = "createPairReportAsync";
	private SHandlerExecRspRq<ReportRsp, DblMngRq> _createPairReportAsyncExec = new SHandlerExecRspRq<ReportRsp, DblMngRq>(this, HANDLE_CREA_PAIR_REPORT_ASYNC) {
		protected ReportRsp exec(DblMngRq rq, Transaction t) throws Exception { return _createReportAsync(rq, true, t); }};
 	public SHandlerExecRspRq<ReportRsp, DblMngRq> getCreatePairReportAsyncExec() { return _createPairReportAsyncExec; }

	// catch-up all Plugin-Configuration-"filter"-Parameters 
	// => don't have to fill a filter - it anyway comes from the config !
	// => createReport and store it for 'DBLMNG'
	private static final String HANDLE_CREA_PREDEF_REPORT = "createPredefinedReport";
	/**
	 * Takes no request; every filter and option comes from the plugin configuration.
	 */
	private SHandlerExecRsp<ReportRsp> _createPredefinedReportExec = new SHandlerExecRsp<ReportRsp>(this, HANDLE_CREA_PREDEF_REPORT) {
		protected ReportRsp exec(Transaction t) throws Exception { return _createPredefinedReport(t); }};
 	public SHandlerExecRsp<ReportRsp> getCreatePredefinedReportExec() { return _createPredefinedReportExec; }

	// declare 2 Patients NOT to be Duplicates 
	private static final String HANDLE_DCL_DIFF = "declareDifferent";
	/**
	 * Takes the selected patient and the other patient from the request and passes both to
	 * DBL_Connector.dclDiff.
	 */
	private SHandlerExecRq<DblMng2PatAdministrationRq> _dclDiffExec = new SHandlerExecRq<DblMng2PatAdministrationRq>(this, HANDLE_DCL_DIFF) {
		protected void exec(DblMng2PatAdministrationRq rq, Transaction t) throws Exception { _dclDiff(rq, t); }};
 	public SHandlerExecRq<DblMng2PatAdministrationRq> getDclDiffExec() { return _dclDiffExec; }


	@Override
	protected String getHandlerName() { return HANDLER_NAME; }

	@Override
	protected Component getLicenseProfile() { return Component.PDQ; }

	/* __________________________________________________________________
	 * Implementation	 */

	private ReportRsp _createPredefinedReport(Transaction t) throws Exception {
		long start = System.currentTimeMillis();
		// building the EhrPatient-DummyObjectTree
		EhrPatientClientDto pat = new EhrPatientClientDto();
		// The filter needs this pat -> pid -> domain chain because _getFilterDomId and the
		// connector read the domain id through pid index 0.
		EhrPIDClientDto pid = new EhrPIDClientDto();
		EhrDomainClientDto dom = new EhrDomainClientDto();
		pat.addPid(pid); pid.setDomain(dom);


		// Values are logged raw below but trimmed before use, so the log shows any surrounding
		// spaces.
		String filterFamName = getCfg().getStringValueFor(DblMngPluginCfg.STR_filterFamName);
		String filterGivName = getCfg().getStringValueFor(DblMngPluginCfg.STR_filterGivName);
		String filterPatId = getCfg().getStringValueFor(DblMngPluginCfg.STR_filterPatId);
		String filterDomId = getCfg().getStringValueFor(DblMngPluginCfg.STR_filterDomId);

		// "filter-null" are empty strings
		pat.setFamilyName(_checkNull(filterFamName));
		pat.setGivenName(_checkNull(filterGivName));
		pid.setPatientID(_checkNull(filterPatId));
		dom.setAuthUniversalID(_checkNull(filterDomId));

		// Index 0 is the start and index 1 the end of the duplicate-date range; both are copied
		// into the request as Date values.
		Calendar[] duplRange = getCfg().getDateRangeValueFor(DblMngPluginCfg.DATERANGE_filterDuplDate);
		Date from = duplRange[0].getTime();
		Date to = duplRange[1].getTime();

		// Must name a DblMngQueryMode constant exactly; Enum.valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException for null.
		String queryMode = getCfg().getStringValueFor(DblMngPluginCfg.STR_queryMode);
		boolean exportPair = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportPair);

		t.addInfo("DblMngHandler._createPredefinedReport: Creating Report with the following Criteria:");
		t.addInfo("DblMngHandler._createPredefinedReport:  filterFamName= " + filterFamName);
		t.addInfo("DblMngHandler._createPredefinedReport:  filterGivName= " + filterGivName);
		t.addInfo("DblMngHandler._createPredefinedReport:  filterPatId= " + filterPatId);
		t.addInfo("DblMngHandler._createPredefinedReport:  filterDomId= " + filterDomId);
		t.addInfo("DblMngHandler._createPredefinedReport:  from= " + from);
		t.addInfo("DblMngHandler._createPredefinedReport:  to= " + to);
		t.addInfo("DblMngHandler._createPredefinedReport:  queryMode= " + queryMode);
		t.addInfo("DblMngHandler._createPredefinedReport:  exportPair= " + exportPair);

		// createReport via shared code
		DblMngRq rq = new DblMngRq();
		rq.setPatFilter(pat);
	 	rq.setQueryMode(DblMngQueryMode.valueOf(queryMode));
	 	rq.setDublTimeFrom(from);
	 	rq.setDublTimeTo(to);
		// The config flag exportPair picks pair or detail output here, where the execs fix it per
		// handler name.
		ReportRsp rsp = _createReport(rq, exportPair, t);

		t.addInfo("DblMngHandler._createPredefinedReport: done in "+(System.currentTimeMillis()-start));
	 	return rsp;
	}

	/**
	 * Records two patients as different. The HL7 device comes from the affinity domain's
	 * configured PIX feed connection, looked up by name; the acting user's full name and the
	 * session's remote address go along with it.
	 */
	private void _dclDiff(DblMng2PatAdministrationRq rq, Transaction t) throws Exception {

		// gather all prerequisites
		EhrBaseUser usr = getSession().getUsr();
		// Plugins are looked up by name string on the session, and the returned access object is
		// cast to its known type.
		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
		String usedPixFeedConn_Name = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedPixFeedConn);
		SpiritHL7ConnectionCfg conn = affDomCfg.getAffDomCfgList().getHl7ConnCfgForName(usedPixFeedConn_Name);
		HL7Device dev = conn.getHl7Device();
		DBL_Connector.dclDiff(rq.getSelectedPatient(), rq.getOtherPatient(), usr.getUserFullName(), getSession().getRemAddr(), dev, t);
	}

	/**
	 * Starts report creation on a new thread and returns without waiting. The work runs in an
	 * async session derived from the current one, and the plugin access of that session is called,
	 * so the report goes through the plugin's own exec rather than _createReport directly.
	 */
	private ReportRsp _createReportAsync(DblMngRq rq, final boolean exportPair, Transaction t) throws Exception {
		final EhrAsyncSession aSess = EhrApplication.getInstance().createEhrAsyncSession(getSession());
		final DblMngPluginAccess dblPlug = (DblMngPluginAccess) aSess.getPluginAccess("DblMngPlugin");
		// exportPair and the request are captured by the anonymous thread, so the request object
		// must not be changed by the caller after this method returns.
		final Thread th = new Thread("DblMngCreateReportAsyncThread") { 
			@Override
			public void run() {
				try {
					// what to do now depends on exportMods of the rq
					if (exportPair) dblPlug.createPairReport(rq);
					else dblPlug.createDetailReport(rq);
				} catch (EhrException e) { }
				finally { EhrApplication.getInstance().destroyEhrSession(aSess.getSessionId());}
			} 
		};
		th.setPriority(Thread.NORM_PRIORITY);
		th.start();

		t.addInfo("DblMngHandler._createReportAsync: started with AsyncSessionId: "+aSess.getSessionId());
		// The caller only gets this marker response; the real report is stored by the reporting
		// plugin when the thread finishes.
		return new ReportRsp("CREATED_ASYNC");
	}

	/**
	 * Runs the full synchronous pipeline: overview query, one detail query per overview patient up
	 * to the maxDbls limit, XML conversion, then one report, or one per configured after-query
	 * filter plus a leftover report.
	 */
	private ReportRsp _createReport(DblMngRq rq, boolean exportPair, Transaction t) throws Exception {

		long startAll = System.currentTimeMillis();

		// the sessionTimeout of our running Session is increased => gets reset in 'finally' !
		// multiplicate the OLD sessionTimeout (configured in minutes) by the DblMng-Multiplicator, caution this might be quite long ... 
		int oldSessTimeout = (int) (EhrApplication.getInstance().getEhrApplicationCfg().getDoubleValueFor(EhrApplicationCfg.DOUBLE_sessionTimeOut) * 60);  // seconds
		// The multiplicator is applied as a double, so 2.5 stays 2.5. On the line above, "* 60" is
		// applied before the cast, so 30.5 minutes becomes 1830 seconds. With a multiplicator of
		// 2 that gives a new timeout of 3660 seconds.
		double multi = getCfg().getDoubleValueFor(DblMngPluginCfg.DOUBLE_sessionTimeOut_Multiplicator);
		int newSessTimeout = (int) (oldSessTimeout * multi);
		t.addInfo("DblMngHandler._createReport: changing SessionTimeout to "+newSessTimeout+" sec.");
		// Done before the try so that the finally block only restores a timeout that was actually
		// changed.
		getSession().changeSessionTimeout(newSessTimeout, t);
		try {

			t.addInfo("DblMngHandler._createReport: exportPair= " + exportPair);

			// One connector serves the overview and every detail query of this report.
			DBL_Connector conn = _createDBLConnector(t);

			// get Overview
			DblMngOverviewRsp oRsp = (DblMngOverviewRsp) _prepareAndQuery(rq, DblMngHandler.OVERVIEW, conn, t);
			long stopOvQ = System.currentTimeMillis()-startAll;

			long startDetailQs = System.currentTimeMillis();

			ArrayList<EhrPatientClientDto> ovPats = oRsp.getResponseData();
			// An empty ReportRsp is returned when nothing matches; the finally block still
			// restores the session timeout.
			if (ovPats == null || ovPats.size() == 0) {
				t.addInfo("DblMngHandler._createReport: found NO Overview-Patients");
				return new ReportRsp();
			}

			// determine parameter maxDbls which gives the max. anzahl patients (duplicate-patients of all the basepatients),
			// which will be put into the xml/report - this parameter is also restricting the amount of detaipatients which
			// have to be selected from the database
			int maxDbls = getCfg().getIntValueFor(DblMngPluginCfg.INT_maxDbls);
			// A configured maxDbls of 0 disables the limit.
			boolean ignoreMaxDbls = maxDbls == 0;
			t.addInfo("DblMngHandler._createReport: maxDbls= "+maxDbls+(ignoreMaxDbls?"(=ignored)":""));

			// do Detail-Query for all OverviewPats 
			t.addInfo("DblMngHandler._createReport: found " + ovPats.size() + " Overview-Patients --> performing DetailQuery for each one"); 

			int dblCnt = 0; // count patients to prevent more than maxDbls in xml
			int detailPatCnt = 0;
			ArrayList<DetailPatient> exportList = new ArrayList<DetailPatient>();
			// Overview patients are processed in result order, so the maxDbls limit keeps the
			// first ones.
			for (EhrPatientClientDto ovPat : ovPats) {
				detailPatCnt++;

				// DetailRq
				DblMngRq dRq = new DblMngRq();
				dRq.setPatFilter(ovPat);
				// Only the query mode is copied into the detail request; the duplicate date range
				// of the original request is not.
				dRq.setQueryMode(rq.getQueryMode());

				// DetailQ
				DblMngDetailRsp dRsp = (DblMngDetailRsp) _prepareAndQuery(dRq, DblMngHandler.DETAIL, conn, t);
				DetailPatient detailPatient = (DetailPatient) dRsp.getResponseData();
				// The detail patient is added before the limit check, so the patient that crosses
				// maxDbls is still exported.
				exportList.add(detailPatient);

				ArrayList<EhrPatientClientDto> dblPats = detailPatient.getDuplicatePatients();
				int dbls_pP = dblPats == null ? 0 : dblPats.size(); 

				// do cleanup because of hopefully loads of data per detailPat
				ovPat = null;

				dblCnt += dbls_pP;
				// Uses > rather than >=. For example, with maxDbls 5 and duplicate counts 3, 2, 1:
				// the running totals are 3, 5, 6, so the loop stops at the third patient and the
				// export holds 3 detail patients with 6 duplicates.
				if (!ignoreMaxDbls && dblCnt > maxDbls) {
					t.addInfo("DblMngHandler._createReport: stopped exporting after " + detailPatCnt + " detailPatients because maxDbls("+maxDbls+") reached.");
					break;
				}
			}

			long stopDetailQs = System.currentTimeMillis()-startDetailQs;

			// Affinity Domain Config ---------------------------------------
			AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
			String df = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_dateFormatPattern);
			String dtf = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_dateTimeFormatPattern);
			String language = getSession().getUsr().getLocale().getLanguage();
			String appName = EhrApplication.getApplicationName();
			EhrHumReadValueMapper humReadMapper = new EhrHumReadValueMapper(df, dtf, language, appName);
			// Affinity Domain Config ------------------------------------


			// generate XML
			boolean expNullValues = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_expNullValues);

			// Stop everything for XML-Creation + Report-Creation
			long startXmlAndRpt = System.currentTimeMillis();

			/**
			 * In case the WholeExportList shall be distributed to several reports - by some specific criterias,
			 * do this step here.
			 */
			DblMngReportFilters filters = EhrBaseCodeSystemTool.findUniqueObj(DblMngReportFilters.class);
			ReportRsp rpRsp = null;
			if (rq.isFilterCfgActive() && filters!= null && filters.getFilter().size()!= 0) {
				// One GUID is shared as the set id by every report of this run, so the filtered
				// reports and the leftover report can be grouped together.
				String reportSetPrefix = IDGenerator.generateGUID(new Object());
				for (Iterator<DblMngReportFilter> it=filters.getFilter().iterator(); it.hasNext();) {

					DblMngReportFilter filter = it.next();
					// Each filter gets a fresh DblMngReportAfterQueryFilter over the full
					// exportList and produces its own report, named after the filter's display
					// value.
					ArrayList<DetailPatient> filteredList = new DblMngReportAfterQueryFilter(t).filterList(exportList, filter);
					// rpRsp is overwritten on each pass; only the last report's response is
					// returned.
					rpRsp = _createOneReport(filteredList, humReadMapper, expNullValues, exportPair, rq, filter.getDisplay(), reportSetPrefix, t);
				}

				/**
				 * take all Detailpatients, which have not been used in the filters, and create one more report
				 */
				ArrayList<DetailPatient> filterNonSurvivorsList = new DblMngReportAfterQueryFilter(t).getFilterNonSurviorsList(exportList);
				// Detail patients matched by none of the filters go into one more report, and its
				// response is the one returned.
				rpRsp = _createOneReport(filterNonSurvivorsList, humReadMapper, expNullValues, exportPair, rq, "DblMngReportAfterQueryFilter_exludedByAllFilter", reportSetPrefix, t);

			} else {
				t.addInfo("DblMngHandler._createReport: no AfterQueryFilters defined, or deactivated");
				// Unfiltered run: the whole export list goes into one report with an empty set id.
				rpRsp = _createOneReport(exportList, humReadMapper, expNullValues, exportPair, rq, "notFiltered", "", t);
			}

			long stopXmlAndRpt = System.currentTimeMillis()-startXmlAndRpt;
			long stopAll = System.currentTimeMillis()-startAll;

			t.addInfo("DblMngHandler._createReport: ALL done in "+stopAll);
			t.addInfo("DblMngHandler._createReport: OverviewQuery done in "+stopOvQ);
			t.addInfo("DblMngHandler._createReport: DetailQuery done in "+stopDetailQs);
			t.addInfo("DblMngHandler._createReport: (Filtered)-XmlAndReport-Creation done in "+stopXmlAndRpt);
			return rpRsp;

		} finally {
			t.addInfo("DblMngHandler._createReport: changing SessionTimeout back to "+oldSessTimeout+" sec.");
			// Restores the original timeout on every exit path, including the early empty return
			// and any exception.
			getSession().changeSessionTimeout(oldSessTimeout, t);
		}
	}

	/**
	 * Creates one SingleReport for the report set defined by param setId.<br/>
	 * 
	 * @param exportList
	 * @param humReadMapper
	 * @param expNullValues
	 * @param exportPair
	 * @param rq
	 * @param filterName				name of the applied filter, part of the report type
	 * @param setId						String as unique-Id of the report set or "" String; <code>null</code> is treated as "".
	 * @param t
	 * @return
	 * @throws Exception
	 */
	private ReportRsp _createOneReport(ArrayList<DetailPatient> exportList, EhrHumReadValueMapper humReadMapper, boolean expNullValues, boolean exportPair, DblMngRq rq, String filterName, String setId, Transaction t) throws Exception {
		long startXml = System.currentTimeMillis();

		// Normalises null to "", so the file name below never contains "null".
		setId = setId!=null&&setId.length()>0?setId:""; 

		boolean dumpXmlOnFinest = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_dumpXmlOnFinest);

		DblXmlConverter conv = new DblXmlConverter(exportList, humReadMapper, expNullValues, dumpXmlOnFinest, rq, t);
		Document xml = null;

		String templ = null, reportType = null;
		ReportFormat format = null;
		// A template or format set on the request overrides the configured one for that export
		// kind.
		if (exportPair) {
			xml = conv.createDblPairXml();
			templ = rq.getReportTemplate() != null ? rq.getReportTemplate() : getCfg().getStringValueFor(DblMngPluginCfg.STR_pairExportTemplate);
			// The configured format string must match a ReportFormat constant name, or valueOf
			// throws.
			format = rq.getReportFormat() != null ? rq.getReportFormat() : ReportFormat.valueOf(getCfg().getStringValueFor(DblMngPluginCfg.STR_pairExportFormat));
			reportType = DblMngHandler.DBLMNG_REPORT_TYPE_PAIR + "_" + filterName;

		} else {
			xml = conv.createDetailPatientXml();
			templ = rq.getReportTemplate() != null ? rq.getReportTemplate() : getCfg().getStringValueFor(DblMngPluginCfg.STR_detailExportTemplate);
			format = rq.getReportFormat() != null ? rq.getReportFormat() : ReportFormat.valueOf(getCfg().getStringValueFor(DblMngPluginCfg.STR_detailExportFormat));
			reportType = DblMngHandler.DBLMNG_REPORT_TYPE_DETAIL + "_" + filterName;
		}
		// With an empty set id the name starts with the separator, for example
		// "_DblMngDetailReport_notFiltered"; with a set id it is the GUID, "_", then the report
		// type.
		String fName = setId + "_" + reportType;

		long stopXml = System.currentTimeMillis()-startXml;
		long startRpt = System.currentTimeMillis();

		t.addInfo("DblMngHandler._createOneReport: filterName: " + filterName);
		t.addInfo("DblMngHandler._createOneReport: templ: " + templ);
		t.addInfo("DblMngHandler._createOneReport: format: " + format);
		t.addInfo("DblMngHandler._createOneReport: fName: " + fName);

		// write the xml data source to disc if configured
		boolean writeXmlDataSrcToDisc = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_writeXmlDataSrcToDisc);
		// The dump happens before report creation, so the XML is on disk even if the reporting
		// plugin then fails.
		if (writeXmlDataSrcToDisc) {
			File xmlDataSrcFile = _writeXmlToDisc(xml, fName);
			t.addInfo("DblMngHandler._createOneReport: wrote xmlDataSrcFile to: " + xmlDataSrcFile.getAbsolutePath());
		}

		// setup ReportPlugin && export 
		ReportingPluginAccess reportPlug = (ReportingPluginAccess) getSession().getPluginAccess("ReportingPlugin");
		ReportXmlCreateRq repRq = new ReportXmlCreateRq();

		repRq.setDocument(xml);
		repRq.setTemplate(templ);
		repRq.setFormat(format);
		repRq.setFileName(fName);
		repRq.setType(reportType);
		repRq.setSetId(setId);
		// Stored for DBLMNG, which is how these reports are told apart from other stored reports.
		repRq.setStoreFor(ReportStoreFor.DBLMNG);

		// ReportParameters
		ArrayList<ReportParameter> listRpParam = new ArrayList<ReportParameter>();
		listRpParam.add(new ReportParameter("ReportTemplate", templ));
		listRpParam.add(new ReportParameter("ReportFormat", format.name()));
		listRpParam.add(new ReportParameter("ReportFileName", fName));
		listRpParam.add(new ReportParameter("ReportType", reportType));
		listRpParam.add(new ReportParameter("ReportSetId", setId));
		repRq.setListParameter(listRpParam);

		ReportRsp repRsp = reportPlug.createXmlReport(repRq, t);
		long stopRpt = System.currentTimeMillis()-startRpt;

		t.addInfo("DblMngHandler._createOneReport: Xml-Creation done in "+stopXml);
		t.addInfo("DblMngHandler._createOneReport: Report-Creation done in "+stopRpt);

		return repRsp;
	}

	/**
	 * Trims the value and returns null for null or blank input; "  Miller " becomes "Miller" and "
	 * " becomes null.
	 */
	private String _checkNull(String x) {
		if (x != null && x.trim().length() > 0) return x.trim();
		return null;
	}

	/**
	 * Reads the domain id from the filter's first PID and enforces that the two domain-restricted
	 * query modes have one. Other modes return whatever was found, possibly null.
	 */
	private String _getFilterDomId(EhrPatientClientDto filterPat, DblMngQueryMode queryMode, Transaction t) throws EhrException {

		// Checked first because the switch below would throw NullPointerException on a null enum.
		if (queryMode == null) { throw new EhrException(EhrExceptionCode.DBL_MNG, "NO_QUERYMODE_SET"); }

		String domId = null;
		try { 

			// Any missing link (no PID list, empty list is not covered, no domain) that yields
			// NullPointerException leaves domId null instead of failing.
			domId= filterPat.getPid().get(0).getDomain().getAuthUniversalID(); 

		} catch (NullPointerException e) {}

		// Both restricted modes share one case block; modes not listed fall through the switch
		// with no check.
		switch (queryMode) {
			case DBLMNG_QUERY_MODE__ONLY_DBLPAT:
			case DBLMNG_QUERY_MODE__ONLY_MRGPAT: {
				if (domId == null || domId.trim().length() == 0) {
					t.addError("DblMngHandler._getFilterDomId: need DomIdFilter for DBLMNG_QUERY_MODE__ONLY_DBLPAT and DBLMNG_QUERY_MODE__ONLY_MRGPAT");
					throw new EhrException(EhrExceptionCode.DBL_MNG, "NEED_FILTERDOMID_FOR_DBL/MRG_QUERY");
				} 
			}
		}

		return domId;
	}

	/**
	 * True when any PID of pat equals any PID of some patient in patList. Patients without PIPIDs
	 * on either side never match, and an empty pat PID list returns false at once.
	 */
	private boolean sharesPIPID(List<EhrPatientClientDto> patList, EhrPatientClientDto pat) {
		boolean res = false;
		
		if (pat.getPIPIDs() != null && pat.getPIPIDs().size() > 0) {
		
			for (EhrPatientClientDto tmp : patList) {
				
				if (tmp.getPIPIDs() != null) {
					if (tmp.getPIPIDs().size() > 0) {
						
						// res is reassigned per candidate, but the loop breaks as soon as it is
						// true, so a later non-matching patient cannot reset a match.
						res = shares(pat.getPIPIDs(), tmp.getPIPIDs());
					}
					
				}
				
				if (res)
					break;
			}
		}
		
		return res;
	}

	/**
	 * True if at least one PID in pidList is contained in pidList2, stopping at the first hit.
	 */
	private boolean shares(List<EhrPIDClientDto> pidList, List<EhrPIDClientDto> pidList2) {
		boolean res = false;
		
			for (EhrPIDClientDto tmp : pidList) {
				
				res = contains(pidList2, tmp);
				if (res)
					break;
			}
	
		return res;
	}

	/**
	 * Two PIDs are equal here when both the patient id and the domain's authUniversalID match as
	 * strings. For example, 123 in domain A matches 123 in domain A but not 123 in domain B.
	 */
	private boolean contains(List<EhrPIDClientDto> pidList, EhrPIDClientDto pid) {
		boolean res = false;
		
		// A PID with no patient id, domain or authUniversalID is never matched, which also keeps
		// the equals calls below free of a null receiver.
		if (pid.getPatientID() != null && pid.getDomain() != null && pid.getDomain().getAuthUniversalID() != null) {
			
			for (EhrPIDClientDto tmp : pidList) {
				
				// Candidates without a domain are skipped; a null candidate patient id simply
				// fails equals.
				if (tmp.getDomain() != null) {
					if (pid.getPatientID().equals(tmp.getPatientID())){
						if (pid.getDomain().getAuthUniversalID().equals(tmp.getDomain().getAuthUniversalID())) res = true;
					}
				}
				
				if (res)
					break;
			}
		}
		
		return res;
	}

	/**
	 * Runs one overview or detail query and wraps the result in the matching response type. Any
	 * other value of what returns null. The connector is used only on the non-HL7v3 path; the
	 * HL7v3 path calls the plugin's query methods and the PDQ plugin.
	 */
	private EhrResponseBase _prepareAndQuery(DblMngRq rq, String what, DBL_Connector conn, Transaction t) throws Exception {

		EhrResponseBase rsp = null;
		// The configuration flag selects the query path. It is read per call, so it may change
		// between the overview and detail queries of one report run.
		boolean useHL7v3Impl = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_useHL7v3Impl);
		if (useHL7v3Impl) {
			boolean expReverse = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportReverse);
			DblMngQueryRq dblMngQueryRq = new DblMngQueryRq();
			dblMngQueryRq.setPatientFilter(rq.getPatFilter());
			// The duplicate date range is converted to date-time strings for the HL7v3 query
			// request.
			dblMngQueryRq.setDblMngStartDate(TimeTool.toDateTimeStrg(rq.getDublTimeFrom()));
			dblMngQueryRq.setDblMngEndtDate(TimeTool.toDateTimeStrg(rq.getDublTimeTo()));

			if (what.equals(DblMngHandler.OVERVIEW)) {
				t.addFine("DblMngHandler._prepareAndQuery: performing OVERVIEW-QUERY");

				// All-patients mode does not search for duplicates; it runs an ordinary PDQ
				// patient query with the filter and returns every match as an overview patient.
				if (DblMngQueryMode.DBLMNG_QUERY_MODE__ALL_PAT.equals(rq.getQueryMode())) {
					EhrPatientRq query = new EhrPatientRq();
					query.setQueryAlgorithm("QARA");
					query.setRequestData(rq.getPatFilter());
					EhrPatientRsp ehrPatientRsp = ((PdqConsPluginAccess) getSession().getPluginAccess("PdqConsPlugin")).queryPatients(query, t);
					rsp = new DblMngOverviewRsp(ehrPatientRsp.getResponseData());
				}
				else {
					dblMngQueryRq.setPotentialDuplicateType(rq.getQueryMode());
					ArrayList<EhrPatientClientDto> actualDuplicates = ((DblMng2PluginAccess) getSession().getPluginAccess("DblMngPlugin")).queryPotentialDuplicatePatients(dblMngQueryRq).getResponseData();
					
					// With reverse export enabled, reverse duplicates are appended unless one of
					// their PIDs is already present. For example, if the list has 123@A and
					// reverse returns 123@A and 456@B, only the 456@B patient is added. Appended
					// patients are then checked against later ones too.
					if (expReverse) {
						List<EhrPatientClientDto> reverseDuplicates = ((DblMng2PluginAccess) getSession().getPluginAccess("DblMngPlugin")).queryRVRPotentialDuplicatePatients(dblMngQueryRq).getResponseData();
						if (reverseDuplicates != null) {
							// A null actual result becomes an empty list so reverse hits can still
							// be collected.
							if (actualDuplicates == null) actualDuplicates = new ArrayList<EhrPatientClientDto>();
							for (EhrPatientClientDto pat : reverseDuplicates) {
								
								if(!sharesPIPID(actualDuplicates, pat))
									actualDuplicates.add(pat);
							}
						}
					}
					
					rsp = new DblMngOverviewRsp(actualDuplicates);
				}
		
			} else if (what.equals(DblMngHandler.DETAIL)) {
				t.addFine("DblMngHandler._prepareAndQuery: performing DETAIL-QUERY");

				boolean expLnk = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportLinked);
				boolean expDiff = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportDiff);
				boolean expSame = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportSame);
				t.addFine("DblMngHandler._prepareAndQuery: expLnk= " + expLnk + ", expDiff= " + expDiff + ", expSame= " + expSame + ", expReverse= " + expReverse);

				// Duplicates of the patient given in the filter are queried with the same request
				// object built above, whose patient filter is rq's filter.
				dblMngQueryRq.setPotentialDuplicateType(rq.getQueryMode());
				EhrPatientClientDto rqPatient = new EhrPatientClientDto();
				if (rq.getPatFilter().getPid() != null) rqPatient.setPid(rq.getPatFilter().getPid());
				t.addInfo("DblMngHandler._prepareAndQuery: rqPatient id size = " + rqPatient.getPid().size());
				
				DetailPatient detailPatient = new DetailPatient();

				// The filter patient itself becomes the selected patient of the detail result.
				detailPatient.setSelectedPatient(rq.getPatFilter());
				ArrayList<EhrPatientClientDto> actualDuplicates = ((DblMng2PluginAccess) getSession().getPluginAccess("DblMngPlugin")).queryPotentialDuplicateOfPatient(dblMngQueryRq).getResponseData();

				if (expReverse) {
					List<EhrPatientClientDto> reverseDuplicates = ((DblMng2PluginAccess) getSession().getPluginAccess("DblMngPlugin")).queryRVRPotentialDuplicateOfPatient(dblMngQueryRq).getResponseData();
					if (reverseDuplicates != null) {
						if (actualDuplicates == null) actualDuplicates = new ArrayList<EhrPatientClientDto>();
						for (EhrPatientClientDto pat : reverseDuplicates) {
							if(!sharesPIPID(actualDuplicates, pat))
								actualDuplicates.add(pat);
						}
					}
				}
				detailPatient.setDuplicatePatients(actualDuplicates);
				
				// Declared-different and linked lists are only queried when their export flags are
				// set; otherwise they stay as DetailPatient leaves them.
				if (expDiff) detailPatient.setDclDifferentPatients(((DblMng2PluginAccess) getSession().getPluginAccess("DblMngPlugin")).queryDeclaredDifferentOfPatient(dblMngQueryRq).getResponseData());
				if (expLnk) detailPatient.setLinkedPatients(((DblMng2PluginAccess) getSession().getPluginAccess("DblMngPlugin")).queryLinkedOfPatient(dblMngQueryRq).getResponseData());

				// always create empty output list
				detailPatient.setDclSamePatients(new ArrayList<EhrPatientClientDto>());

				DblMngDetailRsp myRsp = new DblMngDetailRsp();
				myRsp.setResponseData(detailPatient);
				rsp = myRsp;
			}
		}else {
            
			if (what.equals(DblMngHandler.OVERVIEW)) {
				t.addFine("DblMngHandler._prepareAndQuery: performing OVERVIEW-QUERY");

				// validate patient-filter for queryMode
				_getFilterDomId(rq.getPatFilter(), rq.getQueryMode(), t);

				ArrayList<EhrPatientClientDto> result = conn.queryOverview(rq.getPatFilter(), rq.getDublTimeFrom(), rq.getDublTimeTo(), rq.getQueryMode());
				rsp = new DblMngOverviewRsp(result);
				
			} else if (what.equals(DblMngHandler.DETAIL)) {
				t.addFine("DblMngHandler._prepareAndQuery: performing DETAIL-QUERY");
	
				// validate patient-filter for queryMode
				String filterDomId = _getFilterDomId(rq.getPatFilter(), rq.getQueryMode(), t);
	
				// The detail query keys on getPk(), so the filter must be a patient that came back
				// from an overview query, not a plain search filter.
				DetailPatient result = conn.queryDetail(rq.getPatFilter().getPk(), filterDomId, rq.getQueryMode());
	
				DblMngDetailRsp myRsp = new DblMngDetailRsp();
				myRsp.setResponseData(result);
				rsp = myRsp;
			}
		}
		
		return rsp;
	}

	/**
	 * Builds a DBL_Connector whose patient validator is set up from the affinity domain's local
	 * working domain, its namespace, the configured XDS source's domain id, the sub-set patient id
	 * behaviour and the remote-submit flag.
	 */
	private DBL_Connector _createDBLConnector(Transaction t) throws Exception {

		// get pat-Validator from AffinityDomain-Cfg
		AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
		AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();

		String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
		String locNameSpace = EhrBaseCodeSystemTool.getNameSpaceForDom(locWorkDom);
		// Looks up the configured XDS source by name and takes its XDS domain id.
		String locXdsDom = affDomCfgList.getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)).getXdsDomainID();

		int subSetPatIdBehavior = affDomCfg.getIntValueFor(AffinityDomainPluginCfg.INT_subSetPatIdBehavior);
		boolean allowRemoteSubmit = affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit);

		EhrPatValidator patValidator = new EhrPatValidator(locWorkDom, locNameSpace, locXdsDom, subSetPatIdBehavior, allowRemoteSubmit, false);

		// check which of the following Export-Objects must be exported by the Connector).
		boolean expLnk = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportLinked);
		boolean expDiff = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportDiff);
		boolean expSame = getCfg().getBooleanValueFor(DblMngPluginCfg.BOOL_exportSame);
		t.addFine("DblMngHandler._createDBLConnector: expLnk= " + expLnk + ", expDiff= " + expDiff + ", expSame= " + expSame);

		// The connector also gets the configured map of patient export fields and the three export
		// flags, which tell it which related lists to fill in detail results.
		return new DBL_Connector(patValidator, getCfg().getMapPatExpFields(), expLnk, expDiff, expSame, t);
	}

	public static void main(String[] args) throws UnknownHostException {
		boolean isFilterCfgActive = false;
		String cm = "xxx";
		
		if (!isFilterCfgActive || cm == null || cm.length() == 0) {
			System.out.println("DblMngHandler._createReport: no AfterQueryFilters defined, or deactivated");
		}
	}

	/**
	 * Writes the XML under the directory dblMngXmlReports, relative to the process working
	 * directory, named after the prefix and a timestamp, and returns the file.
	 */
	private File _writeXmlToDisc(Document xml, String fileNamePrefix) throws IOException {
		Date now = new Date();
		String nowStr = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss").format(now);
		String dirName_dblMngXmlReports = "dblMngXmlReports";
		// mkdirs creates the directory when needed; its result is ignored, so a failure shows up
		// as an error when the file is written.
		new File(dirName_dblMngXmlReports).mkdirs();
		// The timestamp resolves to the second, so two dumps with the same prefix within one
		// second get the same file name.
		String xmlFileName = dirName_dblMngXmlReports + File.separatorChar + fileNamePrefix + "_" + nowStr + ".xml";
		File xmlFile = new File(xmlFileName);
		new XmlSerializer("UTF-8").serialize(xml, xmlFile);
		return xmlFile;
	}

}
