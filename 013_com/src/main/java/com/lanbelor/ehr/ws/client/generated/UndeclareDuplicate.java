package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for undeclareDuplicate complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "undeclareDuplicate", propOrder = {
    "arg0"
})
public class UndeclareDuplicate {

    // This takes DblMng1PatAdministrationRq, the same type as unlinkPatient. The element name arg0
    // comes from the field, so renaming the field changes the wire format.
    protected DblMng1PatAdministrationRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DblMng1PatAdministrationRq }
     *     
     */
    public DblMng1PatAdministrationRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DblMng1PatAdministrationRq }
     *     
     */
    public void setArg0(DblMng1PatAdministrationRq value) {
        this.arg0 = value;
    }

}
