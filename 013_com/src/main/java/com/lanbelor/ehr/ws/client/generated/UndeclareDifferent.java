package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for undeclareDifferent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "undeclareDifferent", propOrder = {
    "arg0"
})
public class UndeclareDifferent {

    // This takes DblMng2PatAdministrationRq, while undeclareDuplicate and unlinkPatient take
    // DblMng1PatAdministrationRq. All three answer with DblMngAdministrationRsp.
    protected DblMng2PatAdministrationRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DblMng2PatAdministrationRq }
     *     
     */
    public DblMng2PatAdministrationRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DblMng2PatAdministrationRq }
     *     
     */
    public void setArg0(DblMng2PatAdministrationRq value) {
        this.arg0 = value;
    }

}
