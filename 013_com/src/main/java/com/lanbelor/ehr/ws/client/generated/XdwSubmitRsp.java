package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdwSubmitRsp", propOrder = {
    "workflow",
    "workflowDocument",
    "workflowMetadata"
})
public class XdwSubmitRsp
    extends EhrResponseBase
{

    protected Workflow workflow;
    // JAXB maps byte[] to base64Binary, so the document travels base64-encoded inline, or as an
    // MTOM attachment when MTOM is enabled.
    protected byte[] workflowDocument;
    protected DocumentClientDto workflowMetadata;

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

    /**
     * Gets the value of the workflowDocument property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getWorkflowDocument() {
        // Returns the held array itself, not a copy. Writing into it alters this response.
        return workflowDocument;
    }

    /**
     * Sets the value of the workflowDocument property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setWorkflowDocument(byte[] value) {
        // Keeps the caller's array rather than a copy, so later changes to that array show up
        // here.
        this.workflowDocument = ((byte[]) value);
    }

    /**
     * Gets the value of the workflowMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentClientDto }
     *     
     */
    public DocumentClientDto getWorkflowMetadata() {
        return workflowMetadata;
    }

    /**
     * Sets the value of the workflowMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentClientDto }
     *     
     */
    public void setWorkflowMetadata(DocumentClientDto value) {
        this.workflowMetadata = value;
    }

}
