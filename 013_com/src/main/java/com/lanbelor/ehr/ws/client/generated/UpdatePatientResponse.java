package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updatePatientResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePatientResponse", propOrder = {
    "_return"
})
public class UpdatePatientResponse {

    // This result is mapped from the element return onto _return, since return is a Java keyword.
    // It is null when the reply has no return element.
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
