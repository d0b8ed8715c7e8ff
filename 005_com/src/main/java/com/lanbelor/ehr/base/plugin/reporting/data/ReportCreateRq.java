/*
 * Holds the fields shared by every report-creating request, on top of the id and store kept by
 * ReportRq: the template, file name, output format and the parameters for the template.
 */
package com.lanbelor.ehr.base.plugin.reporting.data;

import java.util.ArrayList;

/**
 * Base of the requests that create a report: the template, the file name, the format and the
 * parameters handed to the template.
 */
public abstract class ReportCreateRq extends ReportRq {

  private static final long serialVersionUID = 1L;

  private String template;

  private String fileName;

  private ReportFormat format;

  /**
   * May stay null; the getter hands out this list itself, so changes made through it change the
   * request.
   */
  private ArrayList<ReportParameter> listParameter;

  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public ReportFormat getFormat() {
    return format;
  }

  public void setFormat(ReportFormat format) {
    this.format = format;
  }

  public ArrayList<ReportParameter> getListParameter() {
    return listParameter;
  }

  public void setListParameter(ArrayList<ReportParameter> listParameter) {
    this.listParameter = listParameter;
  }

  /**
   * Extends the base text, e.g. " template=t, fileName=f, format=PDF, listParameter=[a=1]", where
   * each parameter prints as name=value.
   */
  public String toString() {
    return super.toString() + " template=" + template + ", fileName=" + fileName + ", format=" + format + ", listParameter=" + listParameter;
  }
}
