/*
 * JAXB-bound client DTO that pairs an attribute id with a value on top of ClientDtoBase. Field
 * access binds both fields directly, and propOrder writes attributeId before value.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyEnvironmentClientDto", propOrder = {
    "attributeId",
    "value"
})
public class PolicyEnvironmentClientDto
    extends ClientDtoBase
{

    protected String attributeId;
    // A field left unset stays null, and JAXB then leaves its element out of the marshalled XML.
    protected String value;

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String value) {
        this.attributeId = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
