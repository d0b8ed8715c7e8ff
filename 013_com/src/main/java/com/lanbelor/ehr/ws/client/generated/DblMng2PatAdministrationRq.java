package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dblMng2PatAdministrationRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dblMng2PatAdministrationRq", propOrder = {
    "otherPatient"
})
public class DblMng2PatAdministrationRq
    extends DblMng1PatAdministrationRq
{

    // propOrder lists only this field. JAXB writes the inherited selectedPatient and base request
    // elements first, so otherPatient always follows them.
    protected EhrPatientClientDto otherPatient;

    /**
     * Ruft den Wert der otherPatient-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getOtherPatient() {
        // Null unless set; nothing here requires it to differ from selectedPatient.
        return otherPatient;
    }

    /**
     * Legt den Wert der otherPatient-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setOtherPatient(EhrPatientClientDto value) {
        this.otherPatient = value;
    }

}
