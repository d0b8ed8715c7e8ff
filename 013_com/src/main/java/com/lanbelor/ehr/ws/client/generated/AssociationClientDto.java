/*
 * Binds an association to XML on top of ClientDtoBase. It holds the association's type, its source
 * and target objects and its own uuid, all as plain strings in that element order.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "associationClientDto", propOrder = {
    "associationType",
    "sourceObject",
    "targetObject",
    "uuid"
})
public class AssociationClientDto
    extends ClientDtoBase
{

    protected String associationType;
    // Source and target are held as strings, so nothing here checks that they match the uuid of
    // any other object.
    protected String sourceObject;
    protected String targetObject;
    protected String uuid;

    public String getAssociationType() {
        return associationType;
    }

    public void setAssociationType(String value) {
        this.associationType = value;
    }

    public String getSourceObject() {
        return sourceObject;
    }

    public void setSourceObject(String value) {
        this.sourceObject = value;
    }

    public String getTargetObject() {
        return targetObject;
    }

    public void setTargetObject(String value) {
        this.targetObject = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

}
