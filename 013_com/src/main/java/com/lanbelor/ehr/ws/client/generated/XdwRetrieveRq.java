package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML sequence: patient is always written before workflowDocument.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdwRetrieveRq", propOrder = {
    "patient",
    "workflowDocument"
})
public class XdwRetrieveRq
    extends EhrRequestBase
{

    // Neither field is checked here. A field left null is left out of the message instead of being
    // sent empty.
    protected EhrPatientClientDto patient;
    protected DocumentClientDto workflowDocument;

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
     * Gets the value of the workflowDocument property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentClientDto }
     *     
     */
    public DocumentClientDto getWorkflowDocument() {
        return workflowDocument;
    }

    /**
     * Sets the value of the workflowDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentClientDto }
     *     
     */
    public void setWorkflowDocument(DocumentClientDto value) {
        this.workflowDocument = value;
    }

}
