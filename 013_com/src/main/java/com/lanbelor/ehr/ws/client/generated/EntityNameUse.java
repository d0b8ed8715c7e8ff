/*
 * A fixed set of name use constants; the XML value is the exact constant name.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "entityNameUse")
@XmlEnum
public enum EntityNameUse {

    A,
    ABC,
    ASGN,
    C,
    I,
    IDE,
    L,
    P,
    PHON,
    R,
    SNDX,
    SRCH,
    SYL;

    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match through valueOf; any other string throws
     * IllegalArgumentException.
     */
    public static EntityNameUse fromValue(String v) {
        return valueOf(v);
    }

}
