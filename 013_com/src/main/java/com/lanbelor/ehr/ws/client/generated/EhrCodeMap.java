/*
 * Binds a code map to XML as five descriptive strings plus a nested Codes wrapper. The wrapper
 * holds a list of Entry objects, each pairing a string key with an EhrCodeItem. The mapping is
 * kept as an ordered list of pairs, not a java.util.Map, so finding an item by key means walking
 * getCodes().getEntry() and comparing keys.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrCodeMap complex type: one named code map, its codes keyed by code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrCodeMap", propOrder = {
    "classScheme",
    "codeSystem",
    "codeSystemName",
    "codes",
    "group",
    "name"
})
public class EhrCodeMap {

    protected String classScheme;
    protected String codeSystem;
    protected String codeSystemName;
    // The element is marked required for the schema, yet the field starts null. getCodes returns
    // null until setCodes or unmarshalling supplies a wrapper, so check it before calling
    // getEntry.
    @XmlElement(required = true)
    protected EhrCodeMap.Codes codes;
    protected String group;
    protected String name;

    public String getClassScheme() {
        return classScheme;
    }

    public void setClassScheme(String value) {
        this.classScheme = value;
    }

    public String getCodeSystem() {
        return codeSystem;
    }

    public void setCodeSystem(String value) {
        this.codeSystem = value;
    }

    public String getCodeSystemName() {
        return codeSystemName;
    }

    public void setCodeSystemName(String value) {
        this.codeSystemName = value;
    }

    public EhrCodeMap.Codes getCodes() {
        return codes;
    }

    public void setCodes(EhrCodeMap.Codes value) {
        this.codes = value;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String value) {
        this.group = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // The XmlType name is empty, so this is an anonymous type that appears only nested inside
    // ehrCodeMap and has no named schema type of its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class Codes {

        protected List<EhrCodeMap.Codes.Entry> entry;

        // Creates the entry list on first use and returns it live. Nothing enforces unique keys,
        // so two entries may share a key, and entries keep the order in which they were added.
        public List<EhrCodeMap.Codes.Entry> getEntry() {
            if (entry == null) {
                entry = new ArrayList<EhrCodeMap.Codes.Entry>();
            }
            return this.entry;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry {

            // Neither a null key nor a null value is rejected here.
            protected String key;
            protected EhrCodeItem value;

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public EhrCodeItem getValue() {
                return value;
            }

            public void setValue(EhrCodeItem value) {
                this.value = value;
            }

        }

    }

}
