/*
 * Asynchronous twin of EhrRS_Reporting for client code. Each of the five methods takes the same
 * request as its synchronous partner and returns nothing. It passes that partner's response type
 * to the callback, and server exceptions go to onFailure.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportSqlCreateRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportTemplateRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportTemplatesRsp;

public interface EhrRS_ReportingAsync 
{
	public void createSqlReport(ReportSqlCreateRq request, AsyncCallback<ReportRsp> callback);
	
	public void createSqlReportAsynchronous(ReportSqlCreateRq request, AsyncCallback<ReportRsp> callback);
	
	public void listReport(ReportListRq request, AsyncCallback<ReportListRsp> callback);
	
	/**
	 * The callback type follows the ReportListRsp that deleteReport returns, not a delete-specific
	 * response.
	 */
	public void deleteReport(ReportDeleteRq request, AsyncCallback<ReportListRsp> callback);
	
	public void getReportTemplates(ReportTemplateRq request, AsyncCallback<ReportTemplatesRsp> callback);
}
