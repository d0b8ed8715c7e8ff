/*
 * JAXB-bound reference from one document to another. It holds an Identifier element, marshalled
 * through that type's own binding, followed by a typeCode string, in the order propOrder fixes.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relatedDocument", propOrder = {
    "id",
    "typeCode"
})
public class RelatedDocument
{

    protected Identifier id;
    protected String typeCode;

    public Identifier getId() {
        return id;
    }

    public void setId(Identifier value) {
        this.id = value;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String value) {
        this.typeCode = value;
    }

}
