package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This class represents the input message of the queryPolicy method.
 *         
 * 
 * <p>Java class for ehrPapQRq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrPapQRq">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="patient" type="{http://remoting.ws.ehr.lanbelor.com/}ehrPatientClientDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapQRq", propOrder = {
    "patient"
})
public class EhrPapQRq
    extends EhrRequestBase
{

    // This is the only element of the request. When patient is null the element is omitted, and
    // the request carries only the fields of EhrRequestBase.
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
        this.patient = value;
    }

}
