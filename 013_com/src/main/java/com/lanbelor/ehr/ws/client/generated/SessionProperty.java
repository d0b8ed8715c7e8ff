/*
 * JAXB-bound key/value string pair. @XmlSeeAlso registers SessionPropertyDefined with the JAXB
 * context, so an instance of that subclass held where a SessionProperty is declared is still
 * marshalled and read back as the subclass.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sessionProperty", propOrder = {
    "key",
    "value"
})
@XmlSeeAlso({
    SessionPropertyDefined.class
})
public class SessionProperty
{

    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
