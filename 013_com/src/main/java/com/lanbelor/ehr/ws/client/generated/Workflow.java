package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workflow complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflow", propOrder = {
    "definitionReferenceList",
    "documentHistoryList",
    "documentSequenceNumber",
    "instanceId",
    "status",
    "taskList"
})
public class Workflow {

    // With nillable set, an xsi:nil item unmarshals as a null entry inside the list, so code that
    // iterates these lists should expect null items.
    @XmlElement(nillable = true)
    protected List<String> definitionReferenceList;
    @XmlElement(nillable = true)
    protected List<WorkflowEvent> documentHistoryList;
    // Primitive int, so an absent element reads as 0 and the value is always written; 0 cannot be
    // told apart from unset.
    protected int documentSequenceNumber;
    protected String instanceId;
    protected String status;
    @XmlElement(nillable = true)
    protected List<Task> taskList;

    /**
     * Gets the value of the definitionReferenceList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the definitionReferenceList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDefinitionReferenceList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDefinitionReferenceList() {
        // Lazy creation means this getter never returns null, even for a freshly built or
        // unmarshalled object with no entries.
        if (definitionReferenceList == null) {
            definitionReferenceList = new ArrayList<String>();
        }
        return this.definitionReferenceList;
    }

    /**
     * Gets the value of the documentHistoryList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentHistoryList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentHistoryList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkflowEvent }
     * 
     * 
     */
    public List<WorkflowEvent> getDocumentHistoryList() {
        // A missing documentHistoryList element and an empty one both show up here as an empty
        // list.
        if (documentHistoryList == null) {
            documentHistoryList = new ArrayList<WorkflowEvent>();
        }
        return this.documentHistoryList;
    }

    /**
     * Gets the value of the documentSequenceNumber property.
     * 
     */
    public int getDocumentSequenceNumber() {
        // Returns 0 when no documentSequenceNumber element was present.
        return documentSequenceNumber;
    }

    /**
     * Sets the value of the documentSequenceNumber property.
     * 
     */
    public void setDocumentSequenceNumber(int value) {
        this.documentSequenceNumber = value;
    }

    /**
     * Gets the value of the instanceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Sets the value of the instanceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the taskList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Task }
     * 
     * 
     */
    public List<Task> getTaskList() {
        // Once created, the same list object is returned on every call, so references taken
        // earlier stay in sync.
        if (taskList == null) {
            taskList = new ArrayList<Task>();
        }
        return this.taskList;
    }

}
