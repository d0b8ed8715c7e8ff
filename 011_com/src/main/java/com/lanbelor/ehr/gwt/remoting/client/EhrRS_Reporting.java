/*
 * Declares a GWT RPC reporting service for creating reports from a ReportSqlCreateRq, listing and
 * deleting reports, and fetching report templates. Each call fails with EhrException. Client code
 * reaches it through the EhrRS_ReportingAsync proxy that Util creates once and caches.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportDeleteRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportListRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportSqlCreateRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportTemplateRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportTemplatesRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_Reporting")
public interface EhrRS_Reporting extends RemoteService 
{
	public ReportRsp createSqlReport(ReportSqlCreateRq request) throws EhrException;
	
	/**
	 * Takes the same request type and returns the same ReportRsp as createSqlReport. The two
	 * differ only in name here, so any difference in behaviour is decided by the server
	 * implementation.
	 */
	public ReportRsp createSqlReportAsynchronous(ReportSqlCreateRq request) throws EhrException;
	
	public ReportListRsp listReport(ReportListRq request) throws EhrException;
	
	/**
	 * Deletion answers with a ReportListRsp, the same type that listReport returns.
	 */
	public ReportListRsp deleteReport(ReportDeleteRq request) throws EhrException;
	
	public ReportTemplatesRsp getReportTemplates(ReportTemplateRq request) throws EhrException;
	
    public static class Util
    {
	    private static EhrRS_ReportingAsync instance;
	    public static EhrRS_ReportingAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		instance = (EhrRS_ReportingAsync) GWT.create(EhrRS_Reporting.class);
	        }
	        return instance;
	    }
    }
}
