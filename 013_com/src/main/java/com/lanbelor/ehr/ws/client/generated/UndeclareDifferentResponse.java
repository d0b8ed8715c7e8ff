package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for undeclareDifferentResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "undeclareDifferentResponse", propOrder = {
    "_return"
})
public class UndeclareDifferentResponse {

    // This shares DblMngAdministrationRsp with undeclareDuplicate and unlinkPatient. The element
    // name return is set by the attribute because the field must avoid the Java keyword.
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
