/*
 * XML enumeration whose constant names are themselves the wire values, so value() returns name()
 * and fromValue maps back through valueOf.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "postalAddressUse")
@XmlEnum
public enum PostalAddressUse {

    BAD,
    CONF,
    DIR,
    H,
    HP,
    HV,
    PHYS,
    PST,
    PUB,
    TMP,
    WP;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
     * null.
     */
    public static PostalAddressUse fromValue(String v) {
        return valueOf(v);
    }

}
