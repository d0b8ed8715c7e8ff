package com.lanbelor.ehr.base.plugin.xdw.data;

import com.lanbelor.ehr.base.plugin.xdw.data.workflow.Workflow;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * =========================================================================<br>
 * Goal: Container for Xdw container data in the response format<br>
 * =========================================================================<br>
 */
public class XdwRetrieveRsp extends EhrResponseBase {

	private static final long serialVersionUID = -1142785073908266737L;

	private Workflow objWorkflow;

	public XdwRetrieveRsp() {

		// Null until set, in which case toString prints "Workflow=null".
		objWorkflow = null;
	}

	public XdwRetrieveRsp(Workflow objWorkflow) {

		// The workflow is stored by reference, not copied.
		this.objWorkflow = objWorkflow;
	}

	// ===============================
	// Getters/Setters Section - BEGIN
	// ===============================

	/**
	 * @return the objWorkflow
	 */
	public Workflow getWorkflow() {
		return objWorkflow;
	}

	/**
	 * @param objWorkflow the objWorkflow to set
	 */
	public void setWorkflow(Workflow objWorkflow) {
		this.objWorkflow = objWorkflow;
	}

	// ===============================
	// Getters/Setters Section - END
	// ===============================

	/**
	 * @return Details of type.
	 */
	public String toString() {

		// Appends the workflow to the base response text without a trailing newline.
		StringBuffer sb = toStringBaseResponse(this.getClass());

		sb.append("Workflow=" + objWorkflow);
		return sb.toString();
	}
}
