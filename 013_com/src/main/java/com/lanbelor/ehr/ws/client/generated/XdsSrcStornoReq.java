package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xdsSrcStornoReq complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="xdsSrcStornoReq">
 *   &lt;complexContent>
 *     &lt;extension base="ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="document" type="documentClientDto" minOccurs="0"/>
 *         &lt;element name="patient" type="ehrPatientClientDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcStornoReq", propOrder = {
        "document",
        "patient"
})
public class XdsSrcStornoReq
        extends EhrRequestBase {

    // Both fields are optional in the schema and written in propOrder order, document before
    // patient. A null field is left out of the XML.
    protected DocumentClientDto document;
    // patient has the same EhrPatientClientDto type used in EhrPapSubmitReq and EhrPatientReq.
    protected EhrPatientClientDto patient;

    /**
     * Gets the value of the document property.
     *
     * @return possible object is {@link DocumentClientDto }
     */
    public DocumentClientDto getDocument() {
        return document;
    }

    /**
     * Sets the value of the document property.
     *
     * @param value allowed object is {@link DocumentClientDto }
     */
    public void setDocument(DocumentClientDto value) {
        this.document = value;
    }

    /**
     * Gets the value of the patient property.
     *
     * @return possible object is {@link EhrPatientClientDto }
     */
    public EhrPatientClientDto getPatient() {
        return patient;
    }

    /**
     * Sets the value of the patient property.
     *
     * @param value allowed object is {@link EhrPatientClientDto }
     */
    public void setPatient(EhrPatientClientDto value) {
        this.patient = value;
    }
}
