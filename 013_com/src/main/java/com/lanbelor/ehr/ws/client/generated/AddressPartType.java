/*
 * Lists address part codes for XML binding, each written as the constant's own name. fromValue
 * relies on valueOf, so an unknown string throws IllegalArgumentException and null throws
 * NullPointerException.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "addressPartType")
@XmlEnum
public enum AddressPartType {

    ADL,
    AL,
    DAL,
    SAL,
    BNN,
    BNR,
    BNS,
    STR,
    STB,
    STTYP,
    DIR,
    CAR,
    CEN,
    CNT,
    CPA,
    CTY,
    DEL,
    POB,
    PRE,
    STA,
    ZIP;

    public String value() {
        return name();
    }

    public static AddressPartType fromValue(String v) {
        return valueOf(v);
    }

}
