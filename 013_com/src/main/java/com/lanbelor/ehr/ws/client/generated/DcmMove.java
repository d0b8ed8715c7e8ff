package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dcmMove complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcmMove", propOrder = {
    "arg0"
})
public class DcmMove {

    // The element name arg0 comes straight from this field under field access, so renaming the
    // field changes the request the service receives.
    protected MoveScuRq arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MoveScuRq }
     *     
     */
    public MoveScuRq getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MoveScuRq }
     *     
     */
    public void setArg0(MoveScuRq value) {
        this.arg0 = value;
    }

}
