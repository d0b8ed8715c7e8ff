package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for undeclareDuplicateResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "undeclareDuplicateResponse", propOrder = {
    "_return"
})
public class UndeclareDuplicateResponse {

    // This result is mapped from the element return onto _return, since return cannot be a field
    // name. It is null if the reply carries no return element.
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
