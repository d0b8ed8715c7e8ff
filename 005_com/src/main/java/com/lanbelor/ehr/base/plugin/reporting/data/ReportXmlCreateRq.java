package com.lanbelor.ehr.base.plugin.reporting.data;

import com.lanbelor.ehr.base.common.defines.TemplateGroup;
import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import org.w3c.dom.Document;

/**
 * Request for a report from an XML data source: the document, the template (of a template group),
 * the file name and the format of the report.
 */
public class ReportXmlCreateRq extends EhrRequestBase {

  private static final long serialVersionUID = 1L;

  private transient Document document;

  private String template;

  private TemplateGroup templateGroup;

  private String fileName;

  private ReportFormat format;

  public Document getDocument() {
    return document;
  }

  public void setDocument(Document document) {
    this.document = document;
  }

  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  public TemplateGroup getTemplateGroup() {
    return templateGroup;
  }

  public void setTemplateGroup(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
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

  public String toString() {
    return toStringBaseRequest(ReportXmlCreateRq.class).append(" template=" + template + ", templateGroup=" + templateGroup + ", fileName="
                                                              + fileName + ", format=" + format).toString();
  }
}
