package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for movePatient complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "movePatient", propOrder = {
    "arg0"
})
public class MovePatient {

    // This is the single argument of the movePatient operation. Its element name arg0 follows the
    // field name, so renaming the field changes what the service receives.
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
