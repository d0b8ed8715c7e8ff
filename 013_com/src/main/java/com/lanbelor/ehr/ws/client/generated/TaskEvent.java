package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for taskEvent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskEvent", propOrder = { "endOwner", "eventIdentifier",
		"eventTime", "eventType", "faultName", "hasData", "principal",
		"startOwner", "status", "taskIdentifier" })
public class TaskEvent {

	// Every String field here may be null, and a null field is left out of the XML entirely.
	protected String endOwner;
	// As a primitive, this reads as 0 when the element is absent and is always written on marshal.
	protected int eventIdentifier;
	// Bound as xs:dateTime. XMLGregorianCalendar records whether a timezone was given; converting
	// a value without one to a Calendar falls back to the JVM default zone.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar eventTime;
	protected String eventType;
	protected String faultName;
	// The getter is isHasData for the boolean property hasData. The element name stays hasData
	// because it comes from the field, and an absent element reads as false.
	protected boolean hasData;
	protected String principal;
	protected String startOwner;
	protected String status;
	protected String taskIdentifier;

	/**
	 * Gets the value of the endOwner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEndOwner() {
		return endOwner;
	}

	/**
	 * Sets the value of the endOwner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEndOwner(String value) {
		this.endOwner = value;
	}

	/**
	 * Gets the value of the eventIdentifier property.
	 * 
	 */
	public int getEventIdentifier() {
		return eventIdentifier;
	}

	/**
	 * Sets the value of the eventIdentifier property.
	 * 
	 */
	public void setEventIdentifier(int value) {
		this.eventIdentifier = value;
	}

	/**
	 * Gets the value of the eventTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getEventTime() {
		return eventTime;
	}

	/**
	 * Sets the value of the eventTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setEventTime(XMLGregorianCalendar value) {
		this.eventTime = value;
	}

	/**
	 * Gets the value of the eventType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEventType() {
		return eventType;
	}

	/**
	 * Sets the value of the eventType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEventType(String value) {
		this.eventType = value;
	}

	/**
	 * Gets the value of the faultName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFaultName() {
		return faultName;
	}

	/**
	 * Sets the value of the faultName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFaultName(String value) {
		this.faultName = value;
	}

	/**
	 * Gets the value of the hasData property.
	 * 
	 */
	public boolean isHasData() {
		return hasData;
	}

	/**
	 * Sets the value of the hasData property.
	 * 
	 */
	public void setHasData(boolean value) {
		this.hasData = value;
	}

	/**
	 * Gets the value of the principal property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrincipal() {
		return principal;
	}

	/**
	 * Sets the value of the principal property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrincipal(String value) {
		this.principal = value;
	}

	/**
	 * Gets the value of the startOwner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStartOwner() {
		return startOwner;
	}

	/**
	 * Sets the value of the startOwner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStartOwner(String value) {
		this.startOwner = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the taskIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskIdentifier() {
		return taskIdentifier;
	}

	/**
	 * Sets the value of the taskIdentifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTaskIdentifier(String value) {
		this.taskIdentifier = value;
	}

}
