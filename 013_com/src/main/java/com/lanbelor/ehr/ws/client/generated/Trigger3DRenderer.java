package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for trigger3DRenderer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trigger3DRenderer", propOrder = {
    "arg0"
})
public class Trigger3DRenderer {

    // This is the single argument of trigger3DRenderer, bound as element arg0 after the field
    // name. If it is null, the element is omitted.
    protected EhrTrigger3DReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrTrigger3DReq }
     *     
     */
    public EhrTrigger3DReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrTrigger3DReq }
     *     
     */
    public void setArg0(EhrTrigger3DReq value) {
        this.arg0 = value;
    }

}
