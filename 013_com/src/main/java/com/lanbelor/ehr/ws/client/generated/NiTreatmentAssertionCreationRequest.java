package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for niTreatmentAssertionCreationRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "niTreatmentAssertionCreationRequest", propOrder = {
    "identityAssertionDocument",
    "issuerString",
    "patient",
    "purposeOfUse",
    "validity"
})
public class NiTreatmentAssertionCreationRequest
    extends EhrRequestBase
{

    // Fields typed byte[] travel as base64 text in the XML.
    protected byte[] identityAssertionDocument;
    protected String issuerString;
    protected EhrPatientClientDto patient;
    protected String purposeOfUse;
    // As a primitive int, validity defaults to 0 and is always sent. An unset value goes out as 0,
    // not as a missing element. The code states no unit.
    protected int validity;

    /**
     * Gets the value of the identityAssertionDocument property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getIdentityAssertionDocument() {
        return identityAssertionDocument;
    }

    /**
     * Sets the value of the identityAssertionDocument property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setIdentityAssertionDocument(byte[] value) {
        // The array is stored by reference, so later changes to the caller's array show up in the
        // request.
        this.identityAssertionDocument = ((byte[]) value);
    }

    /**
     * Gets the value of the issuerString property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIssuerString() {
        return issuerString;
    }

    /**
     * Sets the value of the issuerString property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIssuerString(String value) {
        this.issuerString = value;
    }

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

    /**
     * Gets the value of the purposeOfUse property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPurposeOfUse() {
        return purposeOfUse;
    }

    /**
     * Sets the value of the purposeOfUse property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPurposeOfUse(String value) {
        this.purposeOfUse = value;
    }

    /**
     * Gets the value of the validity property.
     *
     */
    public int getValidity() {
        return validity;
    }

    /**
     * Sets the value of the validity property.
     *
     */
    public void setValidity(int value) {
        this.validity = value;
    }

}
