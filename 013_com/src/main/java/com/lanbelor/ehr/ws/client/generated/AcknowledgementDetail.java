/*
 * Binds an acknowledgement detail to XML as two strings, code then text, in the order that
 * propOrder fixes. With field access, JAXB reads and writes the fields directly rather than
 * through the accessors.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "acknowledgementDetail", propOrder = {
    "code",
    "text"
})
public class AcknowledgementDetail
{

    protected String code;
    protected String text;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

}
