/*
 * Binds one XML enumeration token to a Java constant for JAXB; value() yields that token, and
 * fromValue() maps a token back to its constant.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sessionPropKey.
 * 
 */
@XmlType(name = "sessionPropKey")
@XmlEnum
public enum SessionPropKey {

    @XmlEnumValue("BOOL_useHL7v3Style")
    BOOL_USE_HL_7_V_3_STYLE("BOOL_useHL7v3Style");
    private final String value;

    SessionPropKey(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SessionPropKey fromValue(String v) {
        for (SessionPropKey c: SessionPropKey.values()) {
            // Matching is exact and case-sensitive, so "bool_usehl7v3style" or null matches
            // nothing.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the rejected input itself.
        throw new IllegalArgumentException(v);
    }

}
