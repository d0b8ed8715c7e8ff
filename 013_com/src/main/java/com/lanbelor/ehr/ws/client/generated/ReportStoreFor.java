/*
 * Enumerates report storage targets bound by JAXB, so value and fromValue round-trip through the
 * constant name.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reportStoreFor.
 * 
 */
@XmlType(name = "reportStoreFor")
@XmlEnum
public enum ReportStoreFor {

    DEFAULT,
    DBLMNG,
    AT,
    CL;

    public String value() {
        return name();
    }

    /**
     * Any text that is not an exact constant name throws IllegalArgumentException.
     */
    public static ReportStoreFor fromValue(String v) {
        return valueOf(v);
    }

}
