package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mergePatientResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mergePatientResponse", propOrder = {
    "_return"
})
public class MergePatientResponse {

    // The field cannot be named "return", a Java keyword. The annotation restores that element
    // name; without it the response value would never be filled.
    @XmlElement(name = "return")
    protected EhrPatientRsp _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link EhrPatientRsp }
     *
     */
    public EhrPatientRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link EhrPatientRsp }
     *
     */
    public void setReturn(EhrPatientRsp value) {
        this._return = value;
    }

}
