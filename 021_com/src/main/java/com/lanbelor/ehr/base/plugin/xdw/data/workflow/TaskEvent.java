package com.lanbelor.ehr.base.plugin.xdw.data.workflow;

import java.io.Serializable;
import java.util.Date;

// An event in the history of a Task
public class TaskEvent implements Serializable {

	// Universal version identifier for a Serializable class
	private static final long serialVersionUID = -8895028563096933684L;

	/**
	 * These defaults let a no-argument TaskEvent print without nulls, except EventTime, which
	 * prints "null".
	 */
	private int intEventIdentifier = 0;
	private Date datEventTime = null;
	/**
	 * The owning task is referenced only by this identifier string; nothing here checks that it
	 * matches a Task's identifier.
	 */
	private String strTaskIdentifier = "";
	private String strPrincipal = "";
	private String strEventType = "";
	private String strStartOwner = "";
	private String strEndOwner = "";
	/**
	 * This status is a plain string and is not linked to any TaskState.
	 */
	private String strStatus = "";
	/**
	 * HasData is set independently of EventData; a true flag with empty data, or the reverse, is
	 * not prevented.
	 */
	private boolean bolHasData = false;
	private String strEventData = "";
	private String strFaultName = "";

	// Class constructor
	public TaskEvent() {
	}

	// Class constructor
	public TaskEvent(int intEventIdentifier, Date datEventTime, String strTaskIdentifier, String strPrincipal,
	        String strEventType, String strStartOwner, String strEndOwner, String strStatus, boolean bolHasData,
	        String strEventData, String strFaultName) {

		// Arguments are stored as given, with no null or range checks. The Date is kept by
		// reference, so later changes to it by the caller alter this event.
		this.intEventIdentifier = intEventIdentifier;
		this.datEventTime = datEventTime;
		this.strTaskIdentifier = strTaskIdentifier;
		this.strPrincipal = strPrincipal;
		this.strEventType = strEventType;
		this.strStartOwner = strStartOwner;
		this.strEndOwner = strEndOwner;
		this.strStatus = strStatus;
		this.bolHasData = bolHasData;
		this.strEventData = strEventData;
		this.strFaultName = strFaultName;

	}

	// Retrieves the EventIdentifier of 'TaskEvent' related to this Task
	public int getEventIdentifier() {
		return intEventIdentifier;
	}

	// Sets the EventIdentifier of 'TaskEvent' related to this Task
	public void setEventIdentifier(int intEventIdentifier) {
		// Any int is accepted; uniqueness and ordering of identifiers are not enforced.
		this.intEventIdentifier = intEventIdentifier;
	}

	// Retrieves the time of the TaskEvent
	public Date getEventTime() {
		return datEventTime;
	}

	// Sets the time of the TaskEvent
	public void setEventTime(Date datEventTime) {
		this.datEventTime = datEventTime;
	}

	// Retrieves the unique identifier of this Task
	public String getTaskIdentifier() {
		return strTaskIdentifier;
	}

	// Sets the unique identifier of this Task
	public void setTaskIdentifier(String strTaskIdentifier) {
		this.strTaskIdentifier = strTaskIdentifier;
	}

	// Retrieves the Principal of the TaskEvent
	public String getPrincipal() {
		return strPrincipal;
	}

	// Sets the Principal of the TaskEvent
	public void setPrincipal(String strPrincipal) {
		this.strPrincipal = strPrincipal;
	}

	// Retrieves the 'Task' characteristic 'EventType' describing the processing
	// which is identified by the 'EventIdentifier' characteristic, e.g. state machine transition.
	public String getEventType() {
		return strEventType;
	}

	// Sets the 'Task' characteristic 'EventType' describing the processing
	// which is identified by the 'EventIdentifier' characteristic, e.g. state machine transition.
	public void setEventType(String strEventType) {
		this.strEventType = strEventType;
	}

	// Retrieves the Start Owner TaskEvent
	public String getStartOwner() {
		return strStartOwner;
	}

	// Sets the Start Owner TaskEvent
	public void setStartOwner(String strStartOwner) {
		this.strStartOwner = strStartOwner;
	}

	// Retrieves the End Owner TaskEvent
	public String getEndOwner() {
		return strEndOwner;
	}

	// Sets the End Owner TaskEvent
	public void setEndOwner(String strEndOwner) {
		this.strEndOwner = strEndOwner;
	}

	// Retrieves the 'Task' Status as a result of the TaskEvent
	public String getStatus() {
		return strStatus;
	}

	// Sets the 'Task' Status as a result of the TaskEvent
	public void setStatus(String strStatus) {
		this.strStatus = strStatus;
	}

	// Retrieves the HasData flag
	public boolean isHasData() {
		return bolHasData;
	}

	// Sets the HasData flag
	public void setHasData(boolean bolHasData) {
		this.bolHasData = bolHasData;
	}

	// Retrieves the EventData String
	public String getEventData() {
		return strEventData;
	}

	// Sets the EventData String
	public void setEventData(String strEventData) {
		this.strEventData = strEventData;
	}

	// Retrieves the Fault Name String
	public String getFaultName() {
		return strFaultName;
	}

	// Sets the Fault Name String
	public void setFaultName(String strFaultName) {
		this.strFaultName = strFaultName;
	}

	@Override
	public String toString() {

		// Null strings and a null EventTime print as "null" rather than failing.
		return "TaskEvent [" + "EventIdentifier=" + this.intEventIdentifier + ", " + "EventTime=" + this.datEventTime
		        + ", " + "TaskIdentifier=" + this.strTaskIdentifier + ", " + "Principal=" + this.strPrincipal + ", "
		        + "EventType=" + this.strEventType + ", " + "StartOwner=" + this.strStartOwner + ", "
		        + "objEndOwner=" + this.strEndOwner + ", " + "Status=" + this.strStatus + ", " + "HasData="
		        + this.bolHasData + ", " + "EventData=" + this.strEventData + ", " + "FaultName=" + this.strFaultName
		        + "]";

	}

}
