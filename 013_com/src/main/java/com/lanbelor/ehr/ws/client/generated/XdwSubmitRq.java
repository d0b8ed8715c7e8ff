package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder, not field order, sets the element sequence. Editing this list changes what the
 * service receives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdwSubmitRq", propOrder = {
    "parentWorkflowDocument",
    "patient",
    "workflow"
})
public class XdwSubmitRq
    extends EhrRequestBase
{

    // Nothing here requires parentWorkflowDocument. Leaving it null omits the element from the
    // request.
    protected DocumentClientDto parentWorkflowDocument;
    protected EhrPatientClientDto patient;
    // The setters below store the given object itself, so later changes to it still affect this
    // request until it is sent.
    protected Workflow workflow;

    /**
     * Gets the value of the parentWorkflowDocument property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentClientDto }
     *     
     */
    public DocumentClientDto getParentWorkflowDocument() {
        return parentWorkflowDocument;
    }

    /**
     * Sets the value of the parentWorkflowDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentClientDto }
     *     
     */
    public void setParentWorkflowDocument(DocumentClientDto value) {
        this.parentWorkflowDocument = value;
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
     * Gets the value of the workflow property.
     * 
     * @return
     *     possible object is
     *     {@link Workflow }
     *     
     */
    public Workflow getWorkflow() {
        return workflow;
    }

    /**
     * Sets the value of the workflow property.
     * 
     * @param value
     *     allowed object is
     *     {@link Workflow }
     *     
     */
    public void setWorkflow(Workflow value) {
        this.workflow = value;
    }

}
