package com.lanbelor.ehr.base.plugin.xdw.data.workflow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An XDW workflow holding its tasks and document history. Those two lists are ArrayList-typed in
 * the constructor and setters, so other List types must be copied into an ArrayList first.
 */
public class Workflow implements Serializable {

	private static final long serialVersionUID = 8215671010969429768L;
	private String strInstanceId = "";
	/**
	 * Stored as given; nothing here increments or validates it.
	 */
	private int intDocumentSequenceNumber = 0;
	private String strStatus = "";
	private List<String> objDefinitionReferenceList = new ArrayList<>();
	private ArrayList<WorkflowEvent> objDocumentHistoryList = new ArrayList<>();
	private ArrayList<Task> objTaskList = new ArrayList<>();

	// Class constructor
	public Workflow() {
	}

	// Class constructor
	public Workflow(String strInstanceId, int intDocumentSequenceNumber, String strStatus,
	        List<String> objDefinitionReferenceList,
	        ArrayList<WorkflowEvent> objDocumentHistoryList, ArrayList<Task> objTaskList) {

		// All arguments are stored by reference without copying; a null list makes toString throw
		// NullPointerException.
		this.strInstanceId = strInstanceId;
		this.intDocumentSequenceNumber = intDocumentSequenceNumber;
		this.strStatus = strStatus;
		this.objDefinitionReferenceList = objDefinitionReferenceList;
		this.objDocumentHistoryList = objDocumentHistoryList;
		this.objTaskList = objTaskList;

	}

	// InstanceId for the XDW Workflow
	public String getInstanceId() {
		return this.strInstanceId;
	}

	// InstanceId for the XDW Workflow
	public void setInstanceId(String strInstanceId) {
		this.strInstanceId = strInstanceId;
	}

	// DocumentSequenceNumber for the XDW Workflow
	public int getDocumentSequenceNumber() {
		return this.intDocumentSequenceNumber;
	}

	// DocumentSequenceNumber for the XDW Workflow
	public void setDocumentSequenceNumber(int intDocumentSequenceNumber) {
		this.intDocumentSequenceNumber = intDocumentSequenceNumber;
	}

	// Status for the XDW Workflow
	public String getStatus() {
		return this.strStatus;
	}

	// Status for the XDW Workflow
	public void setStatus(String strStatus) {
		this.strStatus = strStatus;
	}

	// XDW Workflow Definition References
	public List<String> getDefinitionReferenceList() {
		return this.objDefinitionReferenceList;
	}

	// XDW Workflow Definition References
	public void setDefinitionReferenceList(List<String> objDefinitionReferenceList) {
		this.objDefinitionReferenceList = objDefinitionReferenceList;
	}

	// Document History List of events for the XDW Workflow
	public ArrayList<WorkflowEvent> getDocumentHistoryList() {
		return this.objDocumentHistoryList;
	}

	// Document History List of events for the XDW Workflow
	public void setDocumentHistoryList(ArrayList<WorkflowEvent> objDocumentHistoryList) {
		this.objDocumentHistoryList = objDocumentHistoryList;
	}

	// 'Tasks' List for the XDW Workflow
	public ArrayList<Task> getTaskList() {
		return this.objTaskList;
	}

	// 'Tasks' List for the XDW Workflow
	public void setTaskList(ArrayList<Task> objTaskList) {
		this.objTaskList = objTaskList;
	}

	// This method returns a string representation of this object
	@Override
	public String toString() {

		// Each entry is printed on its own line, and each Task prints its own multi-line text, so
		// the result spans many lines.
		String strDocumentHistoryList = "";
		// Events and tasks are printed through an explicit toString call, so a null element
		// throws. A null definition reference prints as "null".
		for (WorkflowEvent objDocumentEvent : this.objDocumentHistoryList) {
			strDocumentHistoryList += objDocumentEvent.toString() + "\n";
		}

		String strTaskList = "";
		for (Task objXdwTask : this.objTaskList) {
			strTaskList += objXdwTask.toString() + "\n";
		}

		String strDefinitionReferenceList = "";
		for (String strDefinitionReference : this.objDefinitionReferenceList) {
			strDefinitionReferenceList += strDefinitionReference + "\n";
		}

		// The "{no instances, count=...}" form appears only for an empty list, so its count is
		// always 0.
		return "Workflow [" + "InstanceId=" + this.strInstanceId + ", "
		        + "DocumentSequenceNumber=" + this.intDocumentSequenceNumber + ", " + "Status=" + this.strStatus + ", "
		        + "DefinitionReferenceList="
		        + (strDefinitionReferenceList.equals("") ? "{no instances, count="
		                + this.objDefinitionReferenceList.size() + "}" : strDefinitionReferenceList)
		        + ", " + "XdwDocumentHistoryList="
		        + (strDocumentHistoryList.equals("") ? "{no instances, count=" + this.objDocumentHistoryList.size() + "}"
		                : strDocumentHistoryList)
		        + ", " + "TaskList="
		        + (strTaskList.equals("") ? "{no instances, count=" + this.objTaskList.size() + "}" : strTaskList) + "]";

	}

}
