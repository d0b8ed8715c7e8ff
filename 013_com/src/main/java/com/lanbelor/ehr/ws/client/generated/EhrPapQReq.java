/*
 * A request that adds one patient DTO to the fields inherited from EhrRequestBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapQReq", propOrder = {
    "patient"
})
public class EhrPapQReq
    extends EhrRequestBase
{

    // This stays null until set, and the class does not check that a patient was given before the
    // request is marshalled.
    protected EhrPatientClientDto patient;

    public EhrPatientClientDto getPatient() {
        return patient;
    }

    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }

}
