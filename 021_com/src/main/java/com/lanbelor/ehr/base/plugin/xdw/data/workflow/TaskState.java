package com.lanbelor.ehr.base.plugin.xdw.data.workflow;

import java.io.Serializable;

/**
 * Natural order is by TaskType, then Status, both using String.compareTo. Equals is not
 * overridden, so states comparing as 0 are still unequal to equals.
 */
public class TaskState implements Serializable, Comparable<TaskState> {

	private static final long serialVersionUID = -5866363913371325108L;
	protected String strTaskType = "";
	protected String strStatus = "";

	// Class constructor
	public TaskState() {
	}

	// Class constructor
	public TaskState(String strTaskType, String strStatus) {
		this.strTaskType = strTaskType;
		this.strStatus = strStatus;
	}

	// Retrieves the 'Task' characteristic 'TaskType' describing the
	// category of tasks to which the task instance belongs.
	public String getTaskType() {
		return this.strTaskType;
	}

	// Sets the 'Task' characteristic 'TaskType' describing the
	// category of tasks to which the task instance belongs.
	public void setTaskType(String strTaskType) {
		this.strTaskType = strTaskType;
	}

	// Retrieves the 'Task' characteristic 'Status' describing the
	// current position in the logical progression of task processing.
	public String getStatus() {
		return this.strStatus;
	}

	// Sets the 'Task' characteristic 'Status' describing the
	// current position in the logical progression of task processing.
	public void setStatus(String strStatus) {
		this.strStatus = strStatus;
	}

	// Provide a concatenated string of 'Task' characteristic 'TaskType'
	// and 'Task' characteristic 'Status', separated by a period.
	public String getTaskState() {
		// For TaskType "Review" and Status "COMPLETED" this gives "Review.COMPLETED". A period
		// inside either part makes the result ambiguous to split.
		return this.strTaskType + "." + this.strStatus;
	}

	// This method returns a string representation of this object
	@Override
	public String toString() {

		return "TaskState [" + "TaskType=" + this.strTaskType + ", " + "Status=" + this.strStatus + "]";

	}

	@Override
	public int compareTo(TaskState objTaskStateToCompare) {

		// A null argument compares like a state with empty type and status. A null field on this
		// object throws NullPointerException.
		String strTaskTypeToCompare = (objTaskStateToCompare != null ? objTaskStateToCompare.getTaskType() : "");
		int intCompare = this.strTaskType.compareTo(strTaskTypeToCompare);
		// On equal TaskType, break the tie by sorting alphabetically by Status
		if (intCompare == 0) {
			String strStatusToCompare = (objTaskStateToCompare != null ? objTaskStateToCompare.getStatus() : "");
			return this.strStatus.compareTo(strStatusToCompare);
		} else {
			return intCompare;
		}

	}

	@Override
	public TaskState clone() {
		// Builds a new TaskState from these two fields only, so calling it on a Task drops every
		// Task field.
		return new TaskState(this.strTaskType, this.strStatus);
	}
}
