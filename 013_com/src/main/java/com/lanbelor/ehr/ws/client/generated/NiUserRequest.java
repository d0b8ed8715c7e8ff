/*
 * A request that carries a username, role and organisation plus an opaque byte array of additional
 * attributes, on top of EhrRequestBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "niUserRequest", propOrder = {
    "additionalAttributes",
    "organisation",
    "role",
    "username"
})
public class NiUserRequest
    extends EhrRequestBase
{

    // The inner format of these bytes is not defined here. They travel base64-encoded, and the
    // getter returns the stored array itself rather than a copy.
    protected byte[] additionalAttributes;
    protected String organisation;
    // A free string; no set of roles is checked by this class.
    protected String role;
    // propOrder places username last, so changing that list changes the element order in the XML.
    protected String username;

    public byte[] getAdditionalAttributes() {
        return additionalAttributes;
    }

    public void setAdditionalAttributes(byte[] value) {
        this.additionalAttributes = value;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String value) {
        this.organisation = value;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String value) {
        this.role = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

}
