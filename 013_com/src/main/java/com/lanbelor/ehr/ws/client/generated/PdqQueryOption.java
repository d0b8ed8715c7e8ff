package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pdqQueryOption.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="pdqQueryOption">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SOUNDEX"/>
 *     &lt;enumeration value="PIX"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "pdqQueryOption")
@XmlEnum
public enum PdqQueryOption {

    SOUNDEX,
    PIX;

    public String value() {
        return name();
    }

    public static PdqQueryOption fromValue(String v) {
        // The match is case-sensitive. Any other string throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}
