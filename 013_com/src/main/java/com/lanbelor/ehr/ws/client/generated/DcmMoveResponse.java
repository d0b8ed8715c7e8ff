package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dcmMoveResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcmMoveResponse", propOrder = {
    "_return"
})
public class DcmMoveResponse {

    // Maps the element return onto _return, since return cannot name a Java field. The type
    // MoveScuRsp is shared with the simple move reply.
    @XmlElement(name = "return")
    protected MoveScuRsp _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MoveScuRsp }
     *     
     */
    public MoveScuRsp getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MoveScuRsp }
     *     
     */
    public void setReturn(MoveScuRsp value) {
        this._return = value;
    }

}
