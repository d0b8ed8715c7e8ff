package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This class represents the MergePatient request.
 *         
 * 
 * <p>Java class for ehrMergePatientReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrMergePatientReq">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="donorPat" type="{http://remoting.ws.ehr.lanbelor.com/}ehrPatientClientDto" minOccurs="0"/>
 *         &lt;element name="reasonCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="survivorPat" type="{http://remoting.ws.ehr.lanbelor.com/}ehrPatientClientDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrMergePatientReq", propOrder = {
    "donorPat",
    "reasonCode",
    "survivorPat"
})
public class EhrMergePatientReq
    extends EhrRequestBase
{

    // donorPat and survivorPat have the same type, so only the field names tell the two roles
    // apart. Nothing here stops them being swapped or set to the same patient. All three elements
    // are optional and are left out of the request when null. reasonCode is free text, and no
    // check is made on its value here.
    protected EhrPatientClientDto donorPat;
    protected String reasonCode;
    protected EhrPatientClientDto survivorPat;

    /**
     * Gets the value of the donorPat property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getDonorPat() {
        return donorPat;
    }

    /**
     * Sets the value of the donorPat property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setDonorPat(EhrPatientClientDto value) {
        this.donorPat = value;
    }

    /**
     * Gets the value of the reasonCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Sets the value of the reasonCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    /**
     * Gets the value of the survivorPat property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getSurvivorPat() {
        return survivorPat;
    }

    /**
     * Sets the value of the survivorPat property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setSurvivorPat(EhrPatientClientDto value) {
        this.survivorPat = value;
    }

}
