package com.lanbelor.ehr.base.common.defines;

import java.io.Serializable;

/**
 * The group of report templates a report request selects (by name).
 */
public class TemplateGroup implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name = null;

  public TemplateGroup() {
  }

  public TemplateGroup(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
