/*
 * JAXB-bound request that carries four strings, org, pwd, rol and user, on top of EhrRequestBase.
 * propOrder lists them alphabetically, and that is their element order in the XML.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritSimpleLoginRequest", propOrder = {
    "org",
    "pwd",
    "rol",
    "user"
})
public class SpiritSimpleLoginRequest
    extends EhrRequestBase
{

    // Each field is an independent string with no checks or defaults. An unset one stays null, and
    // its element is left out when marshalled.
    protected String org;
    protected String pwd;
    protected String rol;
    protected String user;

    public String getOrg() {
        return org;
    }

    public void setOrg(String value) {
        this.org = value;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String value) {
        this.pwd = value;
    }

    public String getRol() {
        return rol;
    }

    public void setRol(String value) {
        this.rol = value;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        this.user = value;
    }

}
