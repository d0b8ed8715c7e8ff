package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for workflowEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowEvent", propOrder = {
    "actualStatus",
    "author",
    "eventTime",
    "identifier",
    "previousStatus",
    "taskEventType"
})
public class WorkflowEvent {

    // actualStatus and previousStatus are free strings; nothing here checks that they differ or
    // belong to any status list.
    protected String actualStatus;
    protected String author;
    // Written as xs:dateTime, so the calendar's time zone is written as given, and a calendar with
    // no zone set produces a time without an offset.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar eventTime;
    // identifier is an ordinary element, not marked as an XML ID, so JAXB resolves no references
    // through it.
    protected String identifier;
    protected String previousStatus;
    // taskEventType is a string, not an enum, so unknown values unmarshal without error.
    protected String taskEventType;

    /**
     * Gets the value of the actualStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActualStatus() {
        return actualStatus;
    }

    /**
     * Sets the value of the actualStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActualStatus(String value) {
        this.actualStatus = value;
    }

    /**
     * Gets the value of the author property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthor() {
        return author;
    }

    /**
     * Sets the value of the author property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthor(String value) {
        this.author = value;
    }

    /**
     * Gets the value of the eventTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEventTime() {
        // Returns the stored calendar itself, so changing it alters this event.
        return eventTime;
    }

    /**
     * Sets the value of the eventTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEventTime(XMLGregorianCalendar value) {
        // Stores the caller's calendar without copying; later changes made by the caller show up
        // in this event.
        this.eventTime = value;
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
     * Gets the value of the previousStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreviousStatus() {
        return previousStatus;
    }

    /**
     * Sets the value of the previousStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreviousStatus(String value) {
        this.previousStatus = value;
    }

    /**
     * Gets the value of the taskEventType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskEventType() {
        return taskEventType;
    }

    /**
     * Sets the value of the taskEventType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskEventType(String value) {
        this.taskEventType = value;
    }

}
