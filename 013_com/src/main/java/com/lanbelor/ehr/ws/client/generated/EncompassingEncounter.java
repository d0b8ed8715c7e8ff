/*
 * Groups a coded concept, an Identifier and two time bounds, bound to XML in a fixed element
 * order.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encompassingEncounter", propOrder = {
    "code",
    "effectiveTimeHigh",
    "effectiveTimeLow",
    "id"
})
public class EncompassingEncounter
{

    protected ConceptDescriptor code;
    // Both time bounds are plain strings kept unparsed. No format check is made here, and nothing
    // checks that the low bound comes before the high one; callers must parse and compare them.
    protected String effectiveTimeHigh;
    protected String effectiveTimeLow;
    // Uses the Identifier type with its root, extension and assigning authority name strings.
    protected Identifier id;

    public ConceptDescriptor getCode() {
        return code;
    }

    public void setCode(ConceptDescriptor value) {
        this.code = value;
    }

    public String getEffectiveTimeHigh() {
        return effectiveTimeHigh;
    }

    public void setEffectiveTimeHigh(String value) {
        this.effectiveTimeHigh = value;
    }

    public String getEffectiveTimeLow() {
        return effectiveTimeLow;
    }

    public void setEffectiveTimeLow(String value) {
        this.effectiveTimeLow = value;
    }

    public Identifier getId() {
        return id;
    }

    public void setId(Identifier value) {
        this.id = value;
    }

}
