package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mergePatient complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mergePatient", propOrder = {
    "arg0"
})
public class MergePatient {

    // This is the single argument of the mergePatient operation. The element name arg0 is taken
    // from the field name, so the field must keep this name.
    protected EhrMergePatientReq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link EhrMergePatientReq }
     *
     */
    public EhrMergePatientReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link EhrMergePatientReq }
     *
     */
    public void setArg0(EhrMergePatientReq value) {
        this.arg0 = value;
    }

}
