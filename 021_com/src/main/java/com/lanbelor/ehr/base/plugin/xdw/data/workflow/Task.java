package com.lanbelor.ehr.base.plugin.xdw.data.workflow;

import com.melvitro.cldtoehr.xds.AuthorMetadataClientDto;
import com.melvitro.cldtoehr.xds.IntendedRecipientClientDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A workflow task. TaskType and Status live in TaskState, so the inherited compareTo and clone see
 * only those two fields, and clone on a Task returns a plain TaskState.
 */
public class Task extends TaskState implements Serializable {

	// Universal version identifier for a Serializable class
	private static final long serialVersionUID = 4716323654716039646L;
	/**
	 * Strings default to empty and lists to empty ArrayLists, so a Task from the no-argument
	 * constructor can be printed and given inputs or outputs without null checks.
	 */
	private String strIdentifier = "";
	private String strName = "";
	private int intPriority = 0;
	private AuthorMetadataClientDto objTaskInitiator = null;
	private List<AuthorMetadataClientDto> objTaskStakeholderList = new ArrayList<>();
	private List<AuthorMetadataClientDto> objPotentialOwnerList = new ArrayList<>();
	private List<AuthorMetadataClientDto> objBusinessAdministratorList = new ArrayList<>();
	private AuthorMetadataClientDto objActualOwner = null;
	private List<IntendedRecipientClientDto> objNotificationRecipientList = new ArrayList<>();
	private Date datCreatedTime = null;
	private AuthorMetadataClientDto objCreatedBy = null;
	private Date datLastModifiedTime = null;
	private AuthorMetadataClientDto objLastModifiedBy = null;
	private Date datActivationTime = null;
	private Date datExpirationTime = null;
	private boolean bolSkipable = false;
	private boolean bolHasPotentialOwners = false;
	private String strPresentationName = "";
	private String strPresentationSubject = "";
	private boolean bolEscalated = false;
	private String strDescription = "";
	private List<WorkflowAttachment> objInputList = new ArrayList<>();
	private List<WorkflowAttachment> objOutputList = new ArrayList<>();
	private String strComments = "";
	private List<TaskEvent> objTaskEventHistoryList = new ArrayList<>();

	// Class constructor
	public Task() {
	}

	// Class constructor
	public Task(String strIdentifier, String strTaskType, String strName, String strStatus, int intPriority,
	        AuthorMetadataClientDto objTaskInitiator, ArrayList<AuthorMetadataClientDto> objTaskStakeholderList,
	        ArrayList<AuthorMetadataClientDto> objPotentialOwnerList,
	        ArrayList<AuthorMetadataClientDto> objBusinessAdministratorList, AuthorMetadataClientDto objActualOwner,
	        ArrayList<IntendedRecipientClientDto> objNotificationRecipientList, Date datCreatedTime,
	        AuthorMetadataClientDto objCreatedBy, Date datLastModifiedTime, AuthorMetadataClientDto objLastModifiedBy,
	        Date datActivationTime, Date datExpirationTime, boolean bolSkipable, boolean bolHasPotentialOwners,
	        String strPresentationName, String strPresentationSubject, boolean bolEscalated, String strDescription,
	        List<WorkflowAttachment> objInputList, List<WorkflowAttachment> objOutputList, String strComments,
	        List<TaskEvent> objTaskEventHistoryList) {

		// TaskType and Status go to TaskState. Every other argument, lists included, is stored by
		// reference without copying, so later changes by the caller show up in this Task.
		super(strTaskType, strStatus);
		this.strIdentifier = strIdentifier;
		this.strName = strName;
		this.intPriority = intPriority;
		this.objTaskInitiator = objTaskInitiator;
		// A null list here makes toString throw NullPointerException, and a null input or output
		// list also makes addInput or addOutput throw.
		this.objTaskStakeholderList = objTaskStakeholderList;
		this.objPotentialOwnerList = objPotentialOwnerList;
		this.objBusinessAdministratorList = objBusinessAdministratorList;
		this.objActualOwner = objActualOwner;
		this.objNotificationRecipientList = objNotificationRecipientList;
		this.datCreatedTime = datCreatedTime;
		this.objCreatedBy = objCreatedBy;
		this.datLastModifiedTime = datLastModifiedTime;
		this.objLastModifiedBy = objLastModifiedBy;
		this.datActivationTime = datActivationTime;
		this.datExpirationTime = datExpirationTime;
		this.bolSkipable = bolSkipable;
		this.bolHasPotentialOwners = bolHasPotentialOwners;
		this.strPresentationName = strPresentationName;
		this.strPresentationSubject = strPresentationSubject;
		this.bolEscalated = bolEscalated;
		this.strDescription = strDescription;
		this.objInputList = objInputList;
		this.objOutputList = objOutputList;
		this.strComments = strComments;
		this.objTaskEventHistoryList = objTaskEventHistoryList;

	}

	// Determines the value of 'strIdentifier'
	public String getIdentifier() {
		return strIdentifier;
	}

	// Determines the value of 'strIdentifier'
	public void setIdentifier(String strIdentifier) {
		this.strIdentifier = strIdentifier;
	}

	// Determines the value of 'strName'
	public String getName() {
		return strName;
	}

	// Determines the value of 'strName'
	public void setName(String strName) {
		this.strName = strName;
	}

	// Determines the value of 'intPriority'
	public int getPriority() {
		return intPriority;
	}

	// Determines the value of 'intPriority'
	public void setPriority(int intPriority) {
		// Any int is accepted; no range is enforced.
		this.intPriority = intPriority;
	}

	// Determines the value of 'objTaskInitiator'
	public AuthorMetadataClientDto getTaskInitiator() {
		return objTaskInitiator;
	}

	// Determines the value of 'objTaskInitiator'
	public void setTaskInitiator(AuthorMetadataClientDto objTaskInitiator) {
		this.objTaskInitiator = objTaskInitiator;
	}

	// Determines the value of 'objTaskStakeholderList'
	public List<AuthorMetadataClientDto> getTaskStakeholderList() {
		// The live list is returned, so adding to or removing from it changes this Task.
		return objTaskStakeholderList;
	}

	// Determines the value of 'objTaskStakeholderList'
	public void setTaskStakeholderList(List<AuthorMetadataClientDto> objTaskStakeholderList) {
		// The list is replaced by reference; passing null makes toString throw
		// NullPointerException.
		this.objTaskStakeholderList = objTaskStakeholderList;
	}

	// Determines the value of 'objPotentialOwnerList'
	public List<AuthorMetadataClientDto> getPotentialOwnerList() {
		return objPotentialOwnerList;
	}

	// Determines the value of 'objPotentialOwnerList'
	public void setPotentialOwnerList(List<AuthorMetadataClientDto> objPotentialOwnerList) {
		this.objPotentialOwnerList = objPotentialOwnerList;
	}

	// Determines the value of 'objBusinessAdministratorList'
	public List<AuthorMetadataClientDto> getBusinessAdministratorList() {
		return objBusinessAdministratorList;
	}

	// Determines the value of 'objBusinessAdministratorList'
	public void setBusinessAdministratorList(List<AuthorMetadataClientDto> objBusinessAdministratorList) {
		this.objBusinessAdministratorList = objBusinessAdministratorList;
	}

	// Determines the value of 'objActualOwner'
	public AuthorMetadataClientDto getActualOwner() {
		return objActualOwner;
	}

	// Determines the value of 'objActualOwner'
	public void setActualOwner(AuthorMetadataClientDto objActualOwner) {
		this.objActualOwner = objActualOwner;
	}

	// Determines the value of 'objNotificationRecipientList'
	public List<IntendedRecipientClientDto> getNotificationRecipientList() {
		return objNotificationRecipientList;
	}

	// Determines the value of 'objNotificationRecipientList'
	public void setNotificationRecipientList(List<IntendedRecipientClientDto> objNotificationRecipientList) {
		this.objNotificationRecipientList = objNotificationRecipientList;
	}

	// Determines the value of 'datCreatedTime'
	public Date getCreatedTime() {
		return datCreatedTime;
	}

	// Determines the value of 'datCreatedTime'
	public void setCreatedTime(Date datCreatedTime) {
		// Date is mutable and kept by reference, so later changes to the caller's Date change this
		// Task's time.
		this.datCreatedTime = datCreatedTime;
	}

	// Determines the value of 'objCreatedBy'
	public AuthorMetadataClientDto getCreatedBy() {
		return objCreatedBy;
	}

	// Determines the value of 'objCreatedBy'
	public void setCreatedBy(AuthorMetadataClientDto objCreatedBy) {
		this.objCreatedBy = objCreatedBy;
	}

	// Determines the value of 'datLastModifiedTime'
	public Date getLastModifiedTime() {
		return datLastModifiedTime;
	}

	// Determines the value of 'datLastModifiedTime'
	public void setLastModifiedTime(Date datLastModifiedTime) {
		this.datLastModifiedTime = datLastModifiedTime;
	}

	// Determines the value of 'objLastModifiedBy'
	public AuthorMetadataClientDto getLastModifiedBy() {
		return objLastModifiedBy;
	}

	// Determines the value of 'objLastModifiedBy'
	public void setLastModifiedBy(AuthorMetadataClientDto objLastModifiedBy) {
		this.objLastModifiedBy = objLastModifiedBy;
	}

	// Determines the value of 'datActivationTime'
	public Date getActivationTime() {
		return datActivationTime;
	}

	// Determines the value of 'datActivationTime'
	public void setActivationTime(Date datActivationTime) {
		this.datActivationTime = datActivationTime;
	}

	// Determines the value of 'datExpirationTime'
	public Date getExpirationTime() {
		return datExpirationTime;
	}

	// Determines the value of 'datExpirationTime'
	public void setExpirationTime(Date datExpirationTime) {
		this.datExpirationTime = datExpirationTime;
	}

	// Determines the value of 'bolSkipable'
	public boolean isSkipable() {
		return bolSkipable;
	}

	// Determines the value of 'bolSkipable'
	public void setSkipable(boolean bolSkipable) {
		this.bolSkipable = bolSkipable;
	}

	// Determines the value of 'bolHasPotentialOwners'
	public boolean isHasPotentialOwners() {
		// This flag is stored on its own and is not kept in step with the potential owner list.
		return bolHasPotentialOwners;
	}

	// Determines the value of 'bolHasPotentialOwners'
	public void setHasPotentialOwners(boolean bolHasPotentialOwners) {
		this.bolHasPotentialOwners = bolHasPotentialOwners;
	}

	// Determines the value of 'strPresentationName'
	public String getPresentationName() {
		return strPresentationName;
	}

	// Determines the value of 'strPresentationName'
	public void setPresentationName(String strPresentationName) {
		this.strPresentationName = strPresentationName;
	}

	// Determines the value of 'strPresentationSubject'
	public String getPresentationSubject() {
		return strPresentationSubject;
	}

	// Determines the value of 'strPresentationSubject'
	public void setPresentationSubject(String strPresentationSubject) {
		this.strPresentationSubject = strPresentationSubject;
	}

	// Determines the value of 'bolEscalated'
	public boolean isEscalated() {
		return bolEscalated;
	}

	// Determines the value of 'bolEscalated'
	public void setEscalated(boolean bolEscalated) {
		this.bolEscalated = bolEscalated;
	}

	// Determines the value of 'strDescription'
	public String getDescription() {
		return strDescription;
	}

	// Determines the value of 'strDescription'
	public void setDescription(String strDescription) {
		this.strDescription = strDescription;
	}

	// Retrieves the list of input attachments of the Task
	public List<WorkflowAttachment> getInputList() {
		return objInputList;
	}

	// Sets the list of input attachments of the Task
	public void setInputList(List<WorkflowAttachment> objInputList) {
		// The list is stored by reference and addInput appends to it, so an unmodifiable list here
		// makes addInput throw UnsupportedOperationException.
		this.objInputList = objInputList;
	}

	// Add an Input to the Input List
	public void addInput(WorkflowAttachment objInput) {
		// Appends to whichever list a setter last installed, with no duplicate check. A null added
		// here later makes toString throw NullPointerException.
		this.objInputList.add(objInput);
	}

	// Retrieves the list of output attachments of the Task
	public List<WorkflowAttachment> getOutputList() {
		return objOutputList;
	}

	// Sets the list of output attachments of the Task
	public void setOutputList(List<WorkflowAttachment> objOutputList) {
		this.objOutputList = objOutputList;
	}

	// Add an Output to the Output List
	public void addOutput(WorkflowAttachment objOutput) {
		// Same rules as addInput: there is no duplicate check, and a null element makes toString
		// throw.
		this.objOutputList.add(objOutput);
	}

	// Determines the value of 'strComments'
	public String getComments() {
		return strComments;
	}

	// Determines the value of 'strComments'
	public void setComments(String strComments) {
		this.strComments = strComments;
	}

	// Determines the value of 'objTaskEventHistoryList'
	public List<TaskEvent> getTaskEventHistoryList() {
		return objTaskEventHistoryList;
	}

	// Determines the value of 'objTaskEventHistoryList'
	public void setTaskEventHistoryList(List<TaskEvent> objTaskEventHistoryList) {
		this.objTaskEventHistoryList = objTaskEventHistoryList;
	}

	// This method returns a string representation of this object
	@Override
	public String toString() {

		// People lists put ", " after every element, including the last one. A null element prints
		// as "null, " rather than failing.
		String strTaskStakeholderList = "";
		for (AuthorMetadataClientDto objTaskStakeholder : this.objTaskStakeholderList) {
			strTaskStakeholderList += objTaskStakeholder + ", ";
		}

		String strPotentialOwnerList = "";
		for (AuthorMetadataClientDto objPotentialOwner : this.objPotentialOwnerList) {
			strPotentialOwnerList += objPotentialOwner + ", ";
		}

		String strBusinessAdministratorList = "";
		for (AuthorMetadataClientDto objBusinessAdministrator : this.objBusinessAdministratorList) {
			strBusinessAdministratorList += objBusinessAdministrator + ", ";
		}

		String strNotificationRecipientList = "";
		for (IntendedRecipientClientDto objNotificationRecipient : this.objNotificationRecipientList) {
			strNotificationRecipientList += objNotificationRecipient + ", ";
		}

		// Attachments and events are printed one per line through an explicit toString call, so a
		// null element here throws NullPointerException.
		String strInputList = "";
		for (WorkflowAttachment objXdwInput : this.objInputList) {
			strInputList += objXdwInput.toString() + "\n";
		}

		String strOutputList = "";
		for (WorkflowAttachment objXdwOutput : this.objOutputList) {
			strOutputList += objXdwOutput.toString() + "\n";
		}

		String strTaskEventHistoryList = "";
		for (TaskEvent objTaskEvent : this.objTaskEventHistoryList) {
			strTaskEventHistoryList += objTaskEvent.toString() + "\n";
		}

		// A list shows "{no instances, count=...}" only when its built string is empty. That
		// happens only for an empty list, so the printed count is always 0. Nested attachment and
		// event text carries newlines, so the result spans several lines. The lists follow the
		// scalar fields in this order: events, inputs, outputs, then the people lists.
		return "Task [" + "Identifier=" + this.strIdentifier + ", " + "TaskType=" + this.strTaskType + ", " + "Name=" + this.strName + ", " + "Status=" + this.strStatus + ", " + "Priority=" + this.intPriority + ", " + "TaskInitiator=" + this.objTaskInitiator + ", " + "ActualOwner=" + this.objActualOwner + ", " + "CreatedTime=" + this.datCreatedTime + ", " + "CreatedBy=" + this.objCreatedBy + ", " + "LastModifiedTime=" + this.datLastModifiedTime + ", " + "LastModifiedBy=" + this.objLastModifiedBy + ", " + "ActivationTime=" + this.datActivationTime + ", " + "ExpirationTime=" + this.datExpirationTime + ", " + "Skipable=" + this.bolSkipable + ", " + "HasPotentialOwners=" + this.bolHasPotentialOwners + ", " + "PresentationName=" + this.strPresentationName + ", " + "PresentationSubject=" + this.strPresentationSubject + ", " + "Escalated=" + this.bolEscalated + ", " + "Description=" + this.strDescription + ", " + "Comments=" + this.strComments + ", " + "TaskEventHistoryList="
		        + (strTaskEventHistoryList.equals("") ? "{no instances, count=" + this.objTaskEventHistoryList.size() + "}"
		                : strTaskEventHistoryList)
		        + ", " + "InputList="
		        + (strInputList.equals("") ? "{no instances, count=" + this.objInputList.size() + "}" : strInputList) + ", "
		        + "OutputList="
		        + (strOutputList.equals("") ? "{no instances, count=" + this.objOutputList.size() + "}" : strOutputList)
		        + ", " + "TaskStakeholderList="
		        + (strTaskStakeholderList.equals("") ? "{no instances, count=" + this.objTaskStakeholderList.size() + "}"
		                : strTaskStakeholderList)
		        + ", " + "PotentialOwnerList="
		        + (strPotentialOwnerList.equals("") ? "{no instances, count=" + this.objPotentialOwnerList.size() + "}"
		                : strPotentialOwnerList)
		        + ", " + "BusinessAdministratorList="
		        + (strBusinessAdministratorList.equals("")
		                ? "{no instances, count=" + this.objBusinessAdministratorList.size() + "}" : strBusinessAdministratorList)
		        + ", " + "NotificationRecipientList="
		        + (strNotificationRecipientList.equals("")
		                ? "{no instances, count=" + this.objNotificationRecipientList.size() + "}" : strNotificationRecipientList)
		        + "]";
	}

}
