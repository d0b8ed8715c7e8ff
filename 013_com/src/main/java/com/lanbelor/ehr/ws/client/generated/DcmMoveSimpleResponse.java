package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dcmMoveSimpleResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcmMoveSimpleResponse", propOrder = {
    "_return"
})
public class DcmMoveSimpleResponse {

    // Same return-to-_return mapping and MoveScuRsp type as DcmMoveResponse, so code reading
    // either reply can share its handling of the result.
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
