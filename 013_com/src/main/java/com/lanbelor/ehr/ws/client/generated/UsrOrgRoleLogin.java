package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usrOrgRoleLogin complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usrOrgRoleLogin", propOrder = {
    "arg0"
})
public class UsrOrgRoleLogin {

    // Field access binds this field directly, so its name is the XML element name and must stay
    // equal to the propOrder entry arg0.
    protected SpiritSimpleLoginRequest arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SpiritSimpleLoginRequest }
     *     
     */
    public SpiritSimpleLoginRequest getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpiritSimpleLoginRequest }
     *     
     */
    public void setArg0(SpiritSimpleLoginRequest value) {
        this.arg0 = value;
    }

}
