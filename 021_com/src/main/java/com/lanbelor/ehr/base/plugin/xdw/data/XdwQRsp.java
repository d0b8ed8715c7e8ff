/*
 * Carries the result of a workflow definition query back to the caller as a list of
 * WorkflowDefinition objects, on top of the shared response base. The list starts empty with the
 * no-argument constructor, or is the list the caller passes in. The getter hands out that same
 * list, so callers fill or read it in place, and toString renders each definition on its own line.
 */
package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.base.plugin.xdw.data.definition.WorkflowDefinition;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

import java.util.ArrayList;

/**
 * =========================================================================<br>
 * Goal: Container for Xdw container data in the response format<br>
 * =========================================================================<br>
 */
public class XdwQRsp extends EhrResponseBase {

	private static final long serialVersionUID = -1835133981115719900L;

	private ArrayList<WorkflowDefinition> objWorkflowDefinitionList;

	public XdwQRsp() {

		objWorkflowDefinitionList = new ArrayList<WorkflowDefinition>();
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes made by either side show
	 * up in both.
	 */
	public XdwQRsp(ArrayList<WorkflowDefinition> objWorkflowDefinitionList) {

		this.objWorkflowDefinitionList = objWorkflowDefinitionList;
	}

	// ===============================
	// Getters/Setters Section - BEGIN
	// ===============================

	/**
	 * @return the objWorkflowDefinitionList
	 */
	public ArrayList<WorkflowDefinition> getWorkflowDefinitionList() {
		return objWorkflowDefinitionList;
	}

	/**
	 * @param objWorkflowDefinitionList the objWorkflowDefinitionList to set
	 */
	public void setWorkflowDefinitionList(ArrayList<WorkflowDefinition> objWorkflowDefinitionList) {
		this.objWorkflowDefinitionList = objWorkflowDefinitionList;
	}

	// ===============================
	// Getters/Setters Section - END
	// ===============================

	/**
	 * @return Details of type.
	 */
	public String toString() {

		// The list must be non-null here. Each definition adds its text plus a newline, so two
		// definitions A and B give "XdwQRsp [WorkflowDefinitionlist=A\nB\n]"; only an empty list
		// leaves the string empty and prints {empty}.
		String strWorkflowDefinitionList = "";
		for(WorkflowDefinition objWorkflowDefinition: objWorkflowDefinitionList)
			strWorkflowDefinitionList += objWorkflowDefinition + "\n";

		return "XdwQRsp [WorkflowDefinitionlist=" +
				((!(strWorkflowDefinitionList.equals(""))) ? strWorkflowDefinitionList : "{empty}") +
				"]";
	}
}
