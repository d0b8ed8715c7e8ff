/*
 * Client DTO bound by JAXB that carries one warning text on top of ClientDtoBase. With field
 * access, the message field itself maps to the message element of the
 * passwordPolicyWarningClientDto XML type.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "passwordPolicyWarningClientDto", propOrder = {
    "message"
})
public class PasswordPolicyWarningClientDto
    extends ClientDtoBase
{

    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
