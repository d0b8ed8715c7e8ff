/*
 * A fixed set of qualifier constants. There are no XmlEnumValue overrides, so each XML value
 * equals the constant name exactly.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "entityNamePartQualifier")
@XmlEnum
public enum EntityNamePartQualifier {

    AC,
    AD,
    BR,
    CL,
    IN,
    LS,
    NB,
    PR,
    SP,
    TITLE,
    VV;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: it throws IllegalArgumentException for an unknown string and
     * NullPointerException for null.
     */
    public static EntityNamePartQualifier fromValue(String v) {
        return valueOf(v);
    }

}
