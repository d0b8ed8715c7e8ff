package com.lanbelor.ehr.base.plugin.reporting.data;

import com.lanbelor.ehr.base.common.defines.TemplateGroup;

import org.w3c.dom.Document;

/**
 * Request for a report from an XML data source: the document, the template (of a template group),
 * the file name and the format of the report, its type and the set it belongs to.
 */
public class ReportXmlCreateRq extends ReportCreateRq {

  private static final long serialVersionUID = 1L;

  private transient Document document;

  private TemplateGroup templateGroup;

  private String type;

  private String setId;

  public Document getDocument() {
    return document;
  }

  public void setDocument(Document document) {
    this.document = document;
  }

  public TemplateGroup getTemplateGroup() {
    return templateGroup;
  }

  public void setTemplateGroup(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getSetId() {
    return setId;
  }

  public void setSetId(String setId) {
    this.setId = setId;
  }

  public String toString() {
    return super.toString() + ", templateGroup=" + templateGroup + ", type=" + type + ", setId=" + setId;
  }
}
