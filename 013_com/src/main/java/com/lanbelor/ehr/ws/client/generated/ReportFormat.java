/*
 * Enumerates report formats bound by JAXB, where each constant's XML text is its own name.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reportFormat.
 * 
 */
@XmlType(name = "reportFormat")
@XmlEnum
public enum ReportFormat {

    PDF,
    XLS,
    XLSX,
    XML;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive, so "pdf" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static ReportFormat fromValue(String v) {
        return valueOf(v);
    }

}
