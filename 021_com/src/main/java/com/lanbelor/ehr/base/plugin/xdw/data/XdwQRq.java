package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

import java.util.ArrayList;
import java.util.List;

/**
 * =========================================================================<br>
 * Goal: Message Object which assists in communicating between the BEx Modules and Proxy <br>
 * =========================================================================<br>
 */
public class XdwQRq extends EhrRequestBase {

	private static final long serialVersionUID = -6779232991224671561L;

	private List<String> objWorkflowDefinitionIdList;

	public XdwQRq() {

		// Starts empty so addWorkflowDefinitionId works without a prior setter call.
		objWorkflowDefinitionIdList = new ArrayList<String>();
	}

	public XdwQRq(List<String> objWorkflowDefinitionIdList) {

		// Keeps the caller's list itself, so later changes to it show up here.
		this.objWorkflowDefinitionIdList = objWorkflowDefinitionIdList;
	}

	// ===============================
	// Getters/Setters Section - BEGIN
	// ===============================

	/**
	 * @return the WorkflowDefinitionIdList
	 */
	public List<String> getWorkflowDefinitionIdList() {
		return objWorkflowDefinitionIdList;
	}

	/**
	 * @param objWorkflowDefinitionIdList the objWorkflowDefinitionIdList to set
	 */
	public void setWorkflowDefinitionIdList(List<String> objWorkflowDefinitionIdList) {
		// Pass a non-null list, because addWorkflowDefinitionId and toString use it directly.
		this.objWorkflowDefinitionIdList = objWorkflowDefinitionIdList;
	}

	/**
	 * Adds item to the list
	 * @param strWorkflowDefinitionId the strWorkflowDefinitionId to set
	 */
	public void addWorkflowDefinitionId(String strWorkflowDefinitionId) {
		objWorkflowDefinitionIdList.add(strWorkflowDefinitionId);
	}

	// ===============================
	// Getters/Setters Section - END
	// ===============================

	/**
	 * @return Details of type.
	 */
	public String toString() {

		String strWorkflowDefinitionIdList = "";
		// Each id gets a trailing "; ", so ids A and B print as "A; B; ".
		for(String strWorkflowDefinitionId: objWorkflowDefinitionIdList) {
			strWorkflowDefinitionIdList += strWorkflowDefinitionId + "; ";
		}

		return "XdwQRq [WorkflowDefinitionIdList=" +
				strWorkflowDefinitionIdList +
				"]";
	}
}
