/*
 * Carries a coded concept as four optional strings: a code, its code system, that system's name
 * and a display name, each with a plain getter and setter.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads and writes the fields directly rather than through the accessors.
 * Each element name therefore comes from the field name, so renaming a field changes the XML.
 * propOrder fixes the order of the elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conceptDescriptor", propOrder = {
    "code",
    "codeSystem",
    "codeSystemName",
    "displayName"
})
public class ConceptDescriptor
{

    protected String code;
    protected String codeSystem;
    protected String codeSystemName;
    protected String displayName;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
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

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

}
