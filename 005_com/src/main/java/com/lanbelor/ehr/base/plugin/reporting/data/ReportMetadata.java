/*
 * Describes one listed report as a read-only value: the four fields are set only by the full
 * constructor and have getters but no setters, while the no-argument constructor leaves them all
 * null.
 */
package com.lanbelor.ehr.base.plugin.reporting.data;

import java.io.Serializable;

/**
 * What a report list tells of one report: id, name, format and creation time.
 */
public class ReportMetadata implements Serializable {

  private static final long serialVersionUID = 1L;

  private String id;

  private String name;

  private ReportFormat format;

  /**
   * Kept as text in whatever layout the creator supplies.
   */
  private String creationTime;

  public ReportMetadata() {
  }

  public ReportMetadata(String id, String name, ReportFormat format, String creationTime) {
    this.id = id;
    this.name = name;
    this.format = format;
    this.creationTime = creationTime;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ReportFormat getFormat() {
    return format;
  }

  public String getCreationTime() {
    return creationTime;
  }

  public String toString() {
    return "id=" + id + ", name=" + name + ", format=" + format + ", creationTime=" + creationTime;
  }
}
