package com.lanbelor.ehr.base.plugin.dblmng.data;

import com.lanbelor.ehr.base.plugin.reporting.data.ReportFormat;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.util.Date;

public class DblMngRq extends EhrRequestBase {

	private static final long serialVersionUID = -7111383123826231818L;
	
	/**
	 * The PatientFitler represents the Patient from where
	 * the search starts. All available Patient data are optional.
	 */
	private EhrPatientClientDto _patFilter = null;
	/**
	 * Specifies the startdate of a daterange in which the process searches for potential duplicates.
	 */
	private Date   _dublTimeFrom = null;
	/**
	 * Specifies the enddate of a daterange in which the process searches for potential duplicates.
	 */
	private Date   _dublTimeTo = null;
	/**
	 * Specifies the type of procedure that returns potential duplicates in the result
	 */
	private DblMngQueryMode _queryMode = null;
	/**
	 * In case of optional Reporting: Name of a Report template
	 */
	private String  reportTemplate = null;
	/**
	 * Format of the optional Report
	 */
	private ReportFormat reportFormat = null;
	
	/**
	 * Possibility to filter out Patients by Dublette Configuration 
	 */
	private boolean _filterCfgActive = true;

	/**
	 * Dates, mode and report settings start as null, while configuration filtering starts as on.
	 */
	public DblMngRq() {
		super();
	}
	
	/**
	 * Only the patient filter is set; call setFilterCfgActive(false) to turn off configuration
	 * filtering.
	 */
	public DblMngRq(EhrPatientClientDto patFilter) {
		super();
		this._patFilter = patFilter;
	}

	@Override
	public String toString() {
		// Search settings come first, then a separator line, then the report settings.
		StringBuffer sb = toStringBaseRequest(this.getClass());
		sb.append("patFilter: " + this._patFilter + "\n");
		sb.append("dublTimeFrom: " + this._dublTimeFrom + "\n");
		sb.append("dublTimeTo: " + this._dublTimeTo + "\n");
		sb.append("queryMode: " + this._queryMode + "\n");
		sb.append("filterCfgActive: " + this._filterCfgActive + "\n");
		sb.append("---------------------------------------------------\n");
		sb.append("reportTemplate: " + reportTemplate + "\n");
		sb.append("reportFormat: " + reportFormat + " \n");
		sb.append("\n");
		return sb.toString();
	}

	public EhrPatientClientDto getPatFilter() {
		return _patFilter;
	}

	public void setPatFilter(EhrPatientClientDto patFilter) {
		this._patFilter = patFilter;
	}

	public Date getDublTimeFrom() {
		return _dublTimeFrom;
	}

	public void setDublTimeFrom(Date dublTimeFrom) {
		this._dublTimeFrom = dublTimeFrom;
	}

	public Date getDublTimeTo() {
		return _dublTimeTo;
	}

	public void setDublTimeTo(Date dublTimeTo) {
		this._dublTimeTo = dublTimeTo;
	}
	
	public void setQueryMode(DblMngQueryMode queryMode) {
		this._queryMode = queryMode;
	}

	public DblMngQueryMode getQueryMode() {
		return _queryMode;
	}
	
	public String getReportTemplate() {
		return reportTemplate;
	}

	/**
	 * Despite the parameter name, this sets the report template.
	 */
	public void setReportTemplate(String exportTemplate) {
		this.reportTemplate = exportTemplate;
	}
	
	public ReportFormat getReportFormat() {
		return reportFormat;
	}

	/**
	 * Despite the parameter name, this sets the report format.
	 */
	public void setReportFormat(ReportFormat exportFormat) {
		this.reportFormat = exportFormat;
	}
	
	public boolean isFilterCfgActive() {
		return _filterCfgActive;
	}

	public void setFilterCfgActive(boolean filterCfgActive) {
		this._filterCfgActive = filterCfgActive;
	}
}
