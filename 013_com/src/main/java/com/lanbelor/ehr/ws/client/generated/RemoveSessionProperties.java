package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for removeSessionProperties complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeSessionProperties", propOrder = {
    "arg0"
})
public class RemoveSessionProperties {

    // The XML element takes its name from this field under field access; renaming arg0 would
    // change the element the service reads.
    protected SessionPropRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SessionPropRq }
     *     
     */
    public SessionPropRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionPropRq }
     *     
     */
    public void setArg0(SessionPropRq value) {
        this.arg0 = value;
    }

}
