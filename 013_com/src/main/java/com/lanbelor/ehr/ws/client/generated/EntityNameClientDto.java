/*
 * Represents a name as a list of name parts plus a list of EntityNameUse codes, and neither list
 * has a setter.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityNameClientDto", propOrder = {
    "entityNamePart",
    "use"
})
public class EntityNameClientDto
    extends ClientDtoBase
{

    // Both getters create an empty list on first call and return the live list. Callers add parts
    // in the order they should be written, because list order is element order.
    protected List<EntityNamePartClientDto> entityNamePart;
    protected List<EntityNameUse> use;

    public List<EntityNamePartClientDto> getEntityNamePart() {
        if (entityNamePart == null) {
            entityNamePart = new ArrayList<EntityNamePartClientDto>();
        }
        return this.entityNamePart;
    }

    public List<EntityNameUse> getUse() {
        if (use == null) {
            use = new ArrayList<EntityNameUse>();
        }
        return this.use;
    }

}
