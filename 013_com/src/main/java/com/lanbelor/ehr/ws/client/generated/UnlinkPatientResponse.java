package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for unlinkPatientResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unlinkPatientResponse", propOrder = {
    "_return"
})
public class UnlinkPatientResponse {

    // The field is named _return because return is a keyword, and the attribute restores the XML
    // name. propOrder must keep the field name _return.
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
