package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for unlinkPatient complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unlinkPatient", propOrder = {
    "arg0"
})
public class UnlinkPatient {

    // This uses the same DblMng1PatAdministrationRq request type as undeclareDuplicate. It is
    // bound as element arg0 after the field name, and if null, the element is left out.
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
