package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dblMngQueryMode.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <pre>
 * &lt;simpleType name="dblMngQueryMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DBLMNG_QUERY_MODE__ALL_PAT"/>
 *     &lt;enumeration value="DBLMNG_QUERY_MODE__DBL_AND_MRGPAT"/>
 *     &lt;enumeration value="DBLMNG_QUERY_MODE__ONLY_DBLPAT"/>
 *     &lt;enumeration value="DBLMNG_QUERY_MODE__ONLY_MRGPAT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "dblMngQueryMode")
@XmlEnum
public enum DblMngQueryMode {

    /**
     * The Java constant names use one underscore where the XML values use two, so name() never
     * matches the wire text; use value() and fromValue() to convert.
     */
    @XmlEnumValue("DBLMNG_QUERY_MODE__ALL_PAT")
    DBLMNG_QUERY_MODE_ALL_PAT("DBLMNG_QUERY_MODE__ALL_PAT"),
    @XmlEnumValue("DBLMNG_QUERY_MODE__DBL_AND_MRGPAT")
    DBLMNG_QUERY_MODE_DBL_AND_MRGPAT("DBLMNG_QUERY_MODE__DBL_AND_MRGPAT"),
    @XmlEnumValue("DBLMNG_QUERY_MODE__ONLY_DBLPAT")
    DBLMNG_QUERY_MODE_ONLY_DBLPAT("DBLMNG_QUERY_MODE__ONLY_DBLPAT"),
    @XmlEnumValue("DBLMNG_QUERY_MODE__ONLY_MRGPAT")
    DBLMNG_QUERY_MODE_ONLY_MRGPAT("DBLMNG_QUERY_MODE__ONLY_MRGPAT");
    private final String value;

    DblMngQueryMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML value. An unknown string or null finds no constant
     * and throws IllegalArgumentException carrying the input.
     */
    public static DblMngQueryMode fromValue(String v) {
        for (DblMngQueryMode c: DblMngQueryMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
