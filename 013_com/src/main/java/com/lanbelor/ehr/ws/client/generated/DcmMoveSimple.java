package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dcmMoveSimple complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcmMoveSimple", propOrder = {
    "arg0"
})
public class DcmMoveSimple {

    // Carries a MoveScuSimpleRq under the element arg0, yet both move calls answer with the same
    // MoveScuRsp type.
    protected MoveScuSimpleRq arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MoveScuSimpleRq }
     *     
     */
    public MoveScuSimpleRq getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MoveScuSimpleRq }
     *     
     */
    public void setArg0(MoveScuSimpleRq value) {
        this.arg0 = value;
    }

}
