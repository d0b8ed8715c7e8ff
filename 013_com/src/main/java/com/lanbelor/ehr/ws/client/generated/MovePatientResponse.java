package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for movePatientResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "movePatientResponse", propOrder = {
    "_return"
})
public class MovePatientResponse {

    // The underscore avoids the keyword "return", and the annotation maps the field back to the
    // element "return". Removing the annotation leaves the result null after unmarshalling.
    @XmlElement(name = "return")
    protected DblMngAdministrationRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link DblMngAdministrationRsp }
     *
     */
    public DblMngAdministrationRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link DblMngAdministrationRsp }
     *
     */
    public void setReturn(DblMngAdministrationRsp value) {
        this._return = value;
    }

}
