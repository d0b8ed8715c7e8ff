/*
 * One part of a name: a part type, a list of qualifiers and the text value.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityNamePartClientDto", propOrder = {
    "partType",
    "qualifier",
    "value"
})
public class EntityNamePartClientDto
    extends ClientDtoBase
{

    // Typed as the EntityNamePartType enum, so only its listed constants can be stored; the field
    // is null when no type is given.
    protected EntityNamePartType partType;
    protected List<EntityNamePartQualifier> qualifier;
    protected String value;

    public EntityNamePartType getPartType() {
        return partType;
    }

    public void setPartType(EntityNamePartType value) {
        this.partType = value;
    }

    // Lazily created and returned live; add qualifiers through the result. The list may hold the
    // same qualifier more than once, since nothing prevents duplicates.
    public List<EntityNamePartQualifier> getQualifier() {
        if (qualifier == null) {
            qualifier = new ArrayList<EntityNamePartQualifier>();
        }
        return this.qualifier;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
