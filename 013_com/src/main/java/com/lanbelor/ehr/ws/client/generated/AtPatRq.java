package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <P/>
 * Java class for atPatRq complex type.
 * 
 * <P/>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="atPatRq"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="atBaseRq"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="patient" type="ehrPatientClientDto" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atPatRq", propOrder = {
    "patient"
})
public class AtPatRq
    extends AtBaseRq
{

    // Under XSD extension, this element comes after the inherited AtBaseRq elements in the XML. It
    // is null when the patient element is not sent.
    protected EhrPatientClientDto patient;

    /**
     * Gets the value of the patient property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getPatient() {
        return patient;
    }

    /**
     * Sets the value of the patient property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setPatient(EhrPatientClientDto value) {
        // Stores the reference. The patient object is not copied or checked here.
        this.patient = value;
    }

}
