/*
 * A fixed set of name part types; each XML value is the constant name itself.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "entityNamePartType")
@XmlEnum
public enum EntityNamePartType {

    DEL,
    FAM,
    GIV,
    PFX,
    SFX;

    public String value() {
        return name();
    }

    /**
     * An unknown or lower-case string throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static EntityNamePartType fromValue(String v) {
        return valueOf(v);
    }

}
