package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updatePatient complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePatient", propOrder = {
    "arg0"
})
public class UpdatePatient {

    // This takes EhrPatientRq, bound as element arg0 after the field name. If it is null, the
    // element is omitted from the request.
    protected EhrPatientRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientRq }
     *     
     */
    public EhrPatientRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientRq }
     *     
     */
    public void setArg0(EhrPatientRq value) {
        this.arg0 = value;
    }

}
