/*
 * JAXB-bound client DTO that names one module and the role strings attached to it, marshalled in
 * the order module, then roles.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyModuleRolesClientDto", propOrder = {
    "module",
    "roles"
})
public class PolicyModuleRolesClientDto
    extends ClientDtoBase
{

    protected String module;
    protected List<String> roles;

    public String getModule() {
        return module;
    }

    public void setModule(String value) {
        this.module = value;
    }

    // Creates the list on first call and returns the live instance. There is no setter, so roles
    // are added through this list, and a message with no roles element gives an empty list, not
    // null.
    public List<String> getRoles() {
        if (roles == null) {
            roles = new ArrayList<String>();
        }
        return this.roles;
    }

}
