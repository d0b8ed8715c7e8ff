/*
 * Holds two public string constants, each a URN, for other code to reference as fixed values.
 */
package com.lanbelor.ehr.base.plugin.xdw.data.workflow;

public class ConstAttachmentInfoAccessType {

	public static final String XDSRegistered = "urn:ihe:iti:xdw:2011:XDSregistered";
	public static final String WorkflowInstanceId = "urn:ihe:iti:xdw:2013:workflowInstanceId";

}
