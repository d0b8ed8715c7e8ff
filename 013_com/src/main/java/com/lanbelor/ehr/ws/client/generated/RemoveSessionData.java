package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeSessionData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeSessionData", propOrder = {
    "arg0"
})
public class RemoveSessionData {

    // Under field access the element name is the field name, so arg0 must not be renamed or the
    // request no longer matches the service.
    protected SdsRemoveWsRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SdsRemoveWsRq }
     *     
     */
    public SdsRemoveWsRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SdsRemoveWsRq }
     *     
     */
    public void setArg0(SdsRemoveWsRq value) {
        this.arg0 = value;
    }

}
