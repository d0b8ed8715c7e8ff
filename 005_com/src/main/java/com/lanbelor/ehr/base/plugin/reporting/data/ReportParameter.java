/*
 * Holds one name and value pair handed to a report template; both are set only through the
 * constructor.
 */
package com.lanbelor.ehr.base.plugin.reporting.data;

import java.io.Serializable;

/**
 * A named value handed to the report template.
 */
public class ReportParameter implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name;

  private String value;

  public ReportParameter() {
  }

  public ReportParameter(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  /**
   * Prints name=value, e.g. ("lang", "de") gives "lang=de", which is also how it shows inside
   * ReportCreateRq's text.
   */
  public String toString() {
    return name + "=" + value;
  }
}
