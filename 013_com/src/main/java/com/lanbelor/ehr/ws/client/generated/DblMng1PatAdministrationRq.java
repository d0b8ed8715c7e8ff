package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dblMng1PatAdministrationRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dblMng1PatAdministrationRq", propOrder = {
    "selectedPatient"
})
@XmlSeeAlso({
    // Listing the subclass means a context built from this class alone also knows
    // DblMng2PatAdministrationRq, which adds otherPatient.
    DblMng2PatAdministrationRq.class
})
public class DblMng1PatAdministrationRq
    extends EhrRequestBase
{

    // Inherited by DblMng2PatAdministrationRq, where it is written before otherPatient.
    protected EhrPatientClientDto selectedPatient;

    /**
     * Ruft den Wert der selectedPatient-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getSelectedPatient() {
        return selectedPatient;
    }

    /**
     * Legt den Wert der selectedPatient-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setSelectedPatient(EhrPatientClientDto value) {
        this.selectedPatient = value;
    }

}
