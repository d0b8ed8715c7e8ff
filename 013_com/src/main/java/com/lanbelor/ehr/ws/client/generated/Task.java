package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The propOrder fixes the order of child elements. Fields inherited from TaskState are written
 * before these in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "task", propOrder = {
    "activationTime",
    "actualOwner",
    "businessAdministratorList",
    "comments",
    "createdBy",
    "createdTime",
    "description",
    "escalated",
    "expirationTime",
    "hasPotentialOwners",
    "identifier",
    "inputList",
    "lastModifiedBy",
    "lastModifiedTime",
    "name",
    "notificationRecipientList",
    "outputList",
    "potentialOwnerList",
    "presentationName",
    "presentationSubject",
    "priority",
    "skipable",
    "taskEventHistoryList",
    "taskInitiator",
    "taskStakeholderList"
})
public class Task
    extends TaskState
{

    // Written as xsd:dateTime. XMLGregorianCalendar keeps the fields it was given, so a value
    // without a timezone is written without one.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar activationTime;
    // Owners, initiator and stakeholders are plain strings. Nothing here links actualOwner to
    // potentialOwnerList.
    protected String actualOwner;
    @XmlElement(nillable = true)
    protected List<String> businessAdministratorList;
    protected String comments;
    protected String createdBy;
    // Uses the same dateTime mapping as activationTime; a null value leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdTime;
    protected String description;
    // A primitive boolean cannot be null. An absent element leaves it false and it is always
    // written, so "unknown" and false look the same.
    protected boolean escalated;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar expirationTime;
    // Stored on its own, and nothing in this class keeps it in step with potentialOwnerList. Both
    // must be set by the caller.
    protected boolean hasPotentialOwners;
    protected String identifier;
    // Input and output documents are separate lists. Null entries are kept and written as xsi:nil
    // elements.
    @XmlElement(nillable = true)
    protected List<DocumentClientDto> inputList;
    protected String lastModifiedBy;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModifiedTime;
    // name and presentationName are separate elements, and setting one does not touch the other.
    protected String name;
    @XmlElement(nillable = true)
    protected List<String> notificationRecipientList;
    @XmlElement(nillable = true)
    protected List<DocumentClientDto> outputList;
    @XmlElement(nillable = true)
    protected List<String> potentialOwnerList;
    protected String presentationName;
    protected String presentationSubject;
    // A primitive int, so a task read without a priority element has priority 0 and always writes
    // one back.
    protected int priority;
    // Primitive like escalated: it is false when the element is missing and always present in the
    // written XML.
    protected boolean skipable;
    // Null entries in the history are written as xsi:nil, so the element count on the wire matches
    // the list size. For example, [e1, null, e2] writes three elements.
    @XmlElement(nillable = true)
    protected List<TaskEvent> taskEventHistoryList;
    protected String taskInitiator;
    @XmlElement(nillable = true)
    protected List<String> taskStakeholderList;

    /**
     * Gets the value of the activationTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getActivationTime() {
        return activationTime;
    }

    /**
     * Sets the value of the activationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setActivationTime(XMLGregorianCalendar value) {
        // Stores the calendar reference itself, so later changes to that object appear in this
        // task.
        this.activationTime = value;
    }

    /**
     * Gets the value of the actualOwner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActualOwner() {
        return actualOwner;
    }

    /**
     * Sets the value of the actualOwner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActualOwner(String value) {
        this.actualOwner = value;
    }

    /**
     * Gets the value of the businessAdministratorList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessAdministratorList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessAdministratorList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getBusinessAdministratorList() {
        // The first call replaces a null field with an empty list, so callers never need a null
        // check. An empty list writes no elements, the same as null.
        if (businessAdministratorList == null) {
            businessAdministratorList = new ArrayList<String>();
        }
        return this.businessAdministratorList;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the createdBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * Gets the value of the createdTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreatedTime() {
        return createdTime;
    }

    /**
     * Sets the value of the createdTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreatedTime(XMLGregorianCalendar value) {
        this.createdTime = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the escalated property.
     * 
     */
    public boolean isEscalated() {
        // Returns false both when the element was false and when it was missing.
        return escalated;
    }

    /**
     * Sets the value of the escalated property.
     * 
     */
    public void setEscalated(boolean value) {
        this.escalated = value;
    }

    /**
     * Gets the value of the expirationTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getExpirationTime() {
        // Null when the element was absent. No check is made that it falls after activationTime.
        return expirationTime;
    }

    /**
     * Sets the value of the expirationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setExpirationTime(XMLGregorianCalendar value) {
        this.expirationTime = value;
    }

    /**
     * Gets the value of the hasPotentialOwners property.
     * 
     */
    public boolean isHasPotentialOwners() {
        // Reports the flag only. It is not derived from potentialOwnerList, which may disagree
        // with it.
        return hasPotentialOwners;
    }

    /**
     * Sets the value of the hasPotentialOwners property.
     * 
     */
    public void setHasPotentialOwners(boolean value) {
        this.hasPotentialOwners = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the inputList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentClientDto }
     * 
     * 
     */
    public List<DocumentClientDto> getInputList() {
        // Changes to the returned list go straight into this task, as there is no setter to
        // replace it.
        if (inputList == null) {
            inputList = new ArrayList<DocumentClientDto>();
        }
        return this.inputList;
    }

    /**
     * Gets the value of the lastModifiedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * Sets the value of the lastModifiedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }

    /**
     * Gets the value of the lastModifiedTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Sets the value of the lastModifiedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastModifiedTime(XMLGregorianCalendar value) {
        this.lastModifiedTime = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the notificationRecipientList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notificationRecipientList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotificationRecipientList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getNotificationRecipientList() {
        if (notificationRecipientList == null) {
            notificationRecipientList = new ArrayList<String>();
        }
        return this.notificationRecipientList;
    }

    /**
     * Gets the value of the outputList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentClientDto }
     * 
     * 
     */
    public List<DocumentClientDto> getOutputList() {
        if (outputList == null) {
            outputList = new ArrayList<DocumentClientDto>();
        }
        return this.outputList;
    }

    /**
     * Gets the value of the potentialOwnerList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the potentialOwnerList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPotentialOwnerList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPotentialOwnerList() {
        // Lazily created like the other lists. A call on a freshly read task without owners
        // returns an empty list, not null.
        if (potentialOwnerList == null) {
            potentialOwnerList = new ArrayList<String>();
        }
        return this.potentialOwnerList;
    }

    /**
     * Gets the value of the presentationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPresentationName() {
        return presentationName;
    }

    /**
     * Sets the value of the presentationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPresentationName(String value) {
        this.presentationName = value;
    }

    /**
     * Gets the value of the presentationSubject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPresentationSubject() {
        return presentationSubject;
    }

    /**
     * Sets the value of the presentationSubject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPresentationSubject(String value) {
        this.presentationSubject = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     */
    public int getPriority() {
        // Returns 0 when no priority element was read.
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     */
    public void setPriority(int value) {
        // Any int is accepted; no range is checked here.
        this.priority = value;
    }

    /**
     * Gets the value of the skipable property.
     * 
     */
    public boolean isSkipable() {
        // Spelled "skipable" in both the field and the XML element, so the accessors keep that
        // spelling.
        return skipable;
    }

    /**
     * Sets the value of the skipable property.
     * 
     */
    public void setSkipable(boolean value) {
        this.skipable = value;
    }

    /**
     * Gets the value of the taskEventHistoryList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskEventHistoryList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskEventHistoryList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskEvent }
     * 
     * 
     */
    public List<TaskEvent> getTaskEventHistoryList() {
        // History entries are appended through this live list, which is created empty on the first
        // call.
        if (taskEventHistoryList == null) {
            taskEventHistoryList = new ArrayList<TaskEvent>();
        }
        return this.taskEventHistoryList;
    }

    /**
     * Gets the value of the taskInitiator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskInitiator() {
        return taskInitiator;
    }

    /**
     * Sets the value of the taskInitiator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskInitiator(String value) {
        this.taskInitiator = value;
    }

    /**
     * Gets the value of the taskStakeholderList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskStakeholderList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskStakeholderList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTaskStakeholderList() {
        // Uses the same lazy creation as the other lists: the field stays null until this getter
        // is first called.
        if (taskStakeholderList == null) {
            taskStakeholderList = new ArrayList<String>();
        }
        return this.taskStakeholderList;
    }

}
