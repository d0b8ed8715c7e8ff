package com.lanbelor.ehr.base.plugin.xdw.data.definition;

import com.lanbelor.ehr.base.plugin.xdw.data.workflow.TaskState;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Defines the workflow definition.
 */
public class WorkflowDefinition implements Serializable {
    // serial version uid
    private static final long serialVersionUID = -5866073491508653063L;
    private String strIdentifier;
    private String strDescription;
    private String strInitWorkflowStatus;
    /**
     * Task types and priorities are each held as a single string and are not parsed in this class.
     */
    private String strTaskTypeMap;
    private String strTaskPriorityMap;
    /**
     * Initial task for a new workflow; null until set.
     */
    private TaskState objInitTask;
    /**
     * Task definitions keyed by task state; addTaskDefinition uses TaskDefinition.getTaskState()
     * as the key.
     */
    private HashMap<String, TaskDefinition> objTaskDefinitionMap;
    private IHEClassificationClientDto objTypeCode;

    /**
     * Constructor for creating a new instance.
     */
    public WorkflowDefinition() {
        // The default constructor uses empty strings rather than null for the text fields, while
        // the initial task and type code stay null.
        strIdentifier = "";
        strDescription = "";
        strInitWorkflowStatus = "";
        strTaskTypeMap = "";
        strTaskPriorityMap = "";
        objInitTask = null;
        objTaskDefinitionMap = new HashMap<String, TaskDefinition>();
        objTypeCode = null;
    }

	/**
	 * Constructor for creating a new instance with specified initial values.
	 * @param strIdentifier Indicates the workflow number defintion configured for a specific healthcare domain.
	 * @param strDescription Description of the workflow number definition.
	 * @param strInitWorkflowStatus Initial status of the workflow number being added.
	 * @param strTaskTypeMap Complete list of task types possible for the workflow number.
	 * @param strTaskPriorityMap Complete list of task priorities possible for the workflow number.
	 * @param objInitTask Initial definition of the first task for the workflow number.
	 */
    public WorkflowDefinition(
		    String strIdentifier,
		    String strDescription,
		    String strInitWorkflowStatus,
		    String strTaskTypeMap,
		    String strTaskPriorityMap,
		    TaskState objInitTask) {
	this.strIdentifier = strIdentifier;
	this.strDescription = strDescription;
	this.strInitWorkflowStatus = strInitWorkflowStatus;
	this.strTaskTypeMap = strTaskTypeMap;
	this.strTaskPriorityMap = strTaskPriorityMap;
	this.objInitTask = objInitTask;
	// This constructor always starts with an empty task definition map and no type code.
	objTaskDefinitionMap = new HashMap<String, TaskDefinition>();
	objTypeCode = null;
    }

	/**
	 * Constructor for creating a new instance with specified initial values.
	 * @param strIdentifier Indicates the workflow number defintion configured for a specific healthcare domain.
	 * @param strDescription Description of the workflow number definition.
	 * @param strInitWorkflowStatus Initial status of the workflow number being added.
	 * @param strTaskTypeMap Complete list of task types possible for the workflow number.
	 * @param strTaskPriorityMap Complete list of task priorities possible for the workflow number.
	 * @param objInitTask Initial definition of the first task for the workflow number.
	 * @param objTaskDefinitionMap Map of task definitions keyed by the task status.
	 * @param objTypeCode TypeCode for the workflow number definition
	 */
    public WorkflowDefinition(
		    String strIdentifier,
		    String strDescription,
		    String strInitWorkflowStatus,
		    String strTaskTypeMap,
		    String strTaskPriorityMap,
		    TaskState objInitTask,
		    HashMap<String, TaskDefinition> objTaskDefinitionMap,
		    IHEClassificationClientDto objTypeCode) {
	this.strIdentifier = strIdentifier;
	this.strDescription = strDescription;
	this.strInitWorkflowStatus = strInitWorkflowStatus;
	this.strTaskTypeMap = strTaskTypeMap;
	this.strTaskPriorityMap = strTaskPriorityMap;
	this.objInitTask = objInitTask;
	// The map and type code are stored by reference, not copied.
	this.objTaskDefinitionMap = objTaskDefinitionMap;
	this.objTypeCode = objTypeCode;
    }

    /**
     * 
     * @return Indicates the workflow number identifier configured for a specific healthcare domain.
     */
    public String getIdentifier() {
	return strIdentifier;
    }

    /**
     * Sets the workflow number identifier configured for a specific healthcare domain.
     * @param strIdentifier Workflow number identifier configured for a specific healthcare domain.
     */
    public void setIdentifier(String strIdentifier) {
	this.strIdentifier = strIdentifier;
    }

    /**
     * @return Description of the workflow number definition.
     */
    public String getDescription() {
	return strDescription;
    }

    /**
     * Sets the workflow number description, overriding any existing description.
     * @param strDescription Workflow number description.
     */
    public void setDescription(String strDescription) {
	this.strDescription = strDescription;
    }

    /**
     * @return Initial status of the workflow number being added.
     */
    public String getInitWorkflowStatus() {
	return strInitWorkflowStatus;
    }

    /**
     * Sets the status of the workflow number being added.
     * @param strInitWorkflowStatus Status of the workflow number being added.
     */
    public void setInitWorkflowStatus(String strInitWorkflowStatus) {
	this.strInitWorkflowStatus = strInitWorkflowStatus;
    }

    /**
     * @return Complete list of task types that can be associated with the workflow.
     */
    public String getTaskTypeMap() {
	return strTaskTypeMap;
    }

    /**
     * Sets the complete list of task types that can be associated with the workflow.
     * @param strTaskTypeMap Complete list of task types that can be associated with the workflow.
     */
    public void setTaskTypeMap(String strTaskTypeMap) {
	this.strTaskTypeMap = strTaskTypeMap;
    }

    /**
     * 
     * @return Complete list of task priorities that can be associated with the workflow.
     */
    public String getTaskPriorityMap() {
	return strTaskPriorityMap;
    }

    /**
     * Sets the complete list of task priorities that can be associated with the workflow.
     * @param strTaskPriorityMap Complete list of task priorities that can be associated with the workflow.
     */
    public void setTaskPriorityMap(String strTaskPriorityMap) {
	this.strTaskPriorityMap = strTaskPriorityMap;
    }

    /**
     * 
     * @return Initial definition of the first task for the workflow number.
     */
    public TaskState getInitTask() {
	return objInitTask;
    }

    /**
     * Sets the initial definition of the first task for the workflow number.
     * @param objInitTask Initial definition of the first task for the workflow number.
     */
    public void setInitTask(TaskState objInitTask) {
	this.objInitTask = objInitTask;
    }

    /**
     * 
     * @return Complete list of task definitions specific to the workflow.
     */
    public HashMap<String, TaskDefinition> getTaskDefinitionMap() {
	return objTaskDefinitionMap;
    }

    /**
     * Sets the complete list of task definitions specific to the workflow,
     * overriding any existing list of task definitions.
     * @param objTaskDefinitionMap List of task definitions specific to the workflow.
     */
    public void setTaskDefinitionMap(
		    HashMap<String, TaskDefinition> objTaskDefinitionMap) {
	this.objTaskDefinitionMap = objTaskDefinitionMap;
    }

    /**
     * Adds a new task definition to the workflow.
     * @param objTaskDefinition Task definition being added to the workflow.
     * @throws Exception Thrown if any error occurs.
     */
    public void addTaskDefinition(TaskDefinition objTaskDefinition)
		    throws Exception {
	// Locking is on the map instance currently held. getTaskDefinitionMap and setTaskDefinitionMap
	// take no lock, and a null map throws NullPointerException here.
	synchronized (objTaskDefinitionMap) {
	    // A second definition with the same task state replaces the earlier one, and a null
	    // argument throws NullPointerException.
	    objTaskDefinitionMap.put(objTaskDefinition.getTaskState(),
			    objTaskDefinition);
	}
    }

    /**
     * Retrieves a task definition of the workflow definition.
     * @param strTaskState Task state for the task definition
     * @return TaskDefinition for the task state given as a parameter
     */
    public TaskDefinition getTaskDefinition(String strTaskState) {
	synchronized (objTaskDefinitionMap) {
	    // Returns null when no definition exists for the given task state.
	    return objTaskDefinitionMap.get(strTaskState);
	}
    }

    /**
     * The IHE XDW defined workflow type.
     * @return TypeCode for the workflow definition
     */
    public IHEClassificationClientDto getTypeCode() {
	return objTypeCode;
    }

    /**
     * The IHE XDW defined workflow type.
     * @param objTypeCode TypeCode for the workflow definition
     */
    public void setTypeCode(IHEClassificationClientDto objTypeCode) {
	this.objTypeCode = objTypeCode;
    }

    /**
     * 
     * @return This instance as a string representation
     */
    @Override
    public String toString() {
	String strTaskDefinitionMap = "";
	if (objTaskDefinitionMap != null) {
	    Set<Map.Entry<String, TaskDefinition>> objEntrySet = objTaskDefinitionMap
			    .entrySet();
	    Iterator<Map.Entry<String, TaskDefinition>> objIterator = objEntrySet
			    .iterator();
	    while (objIterator.hasNext()) {
		Map.Entry<String, TaskDefinition> objMapEntry = objIterator
				.next();
		String strKey = objMapEntry.getKey();
		TaskDefinition objValue = objMapEntry.getValue();

		// One entry per line, in HashMap iteration order, which is unspecified.
		strTaskDefinitionMap += strKey + "=" + objValue + "\n";
	    }
	}
	return "WorkflowDefinition [Identifier=" + strIdentifier
			+ ", Description=" + strDescription
			+ ", InitWorkflowStatus=" + strInitWorkflowStatus
			+ ", TaskTypeMap=" + strTaskTypeMap + ", TaskPriorityMap="
			+ strTaskPriorityMap + ", InitTask=" + objInitTask
			+ ", TypeCode=" + objTypeCode + ", TaskDefinitionMap="
			+ strTaskDefinitionMap + "]";
    }

    /**
     * 
     * @return Clone of this WorkflowDefinition object
     */
    @Override
    public WorkflowDefinition clone() {
	HashMap<String, TaskDefinition> objTaskDefinitionMapClone = null;
	if (objTaskDefinitionMap != null) {
	    objTaskDefinitionMapClone = new HashMap<String, TaskDefinition>();
	    Set<Map.Entry<String, TaskDefinition>> objEntrySet = objTaskDefinitionMap
			    .entrySet();
	    Iterator<Map.Entry<String, TaskDefinition>> objIterator = objEntrySet
			    .iterator();
	    while (objIterator.hasNext()) {
		Map.Entry<String, TaskDefinition> objMapEntry = objIterator
				.next();
		String strKey = objMapEntry.getKey();
		TaskDefinition objValue = objMapEntry.getValue();

		// Each task definition is deep-copied through TaskDefinition.clone(), so a null value in
		// the map throws NullPointerException.
		objTaskDefinitionMapClone.put(strKey, objValue.clone());
	    }
	}
	IHEClassificationClientDto objTypeCodeClone = null;
	if (objTypeCode != null) {
	    // Only the node representation, value and schema are carried into the copy of the type
	    // code.
	    objTypeCodeClone = new IHEClassificationClientDto();
	    objTypeCodeClone.setNodeRepresentation(objTypeCode
			    .getNodeRepresentation());
	    objTypeCodeClone.setValue(objTypeCode.getValue());
	    if (objTypeCode.getSchema() != null) {
		// The schema array is copied element by element, so the clone gets its own array and
		// changing one array does not affect the other. For example, a schema of length 2 yields a
		// new array of length 2 holding the same two strings. A null schema is left unset on the
		// copy.
		String[] strSchemaArray = new String[objTypeCode
				.getSchema().length];
		for (int i = 0; i < objTypeCode.getSchema().length; i++) {
		    strSchemaArray[i] = objTypeCode.getSchema()[i];
		}
		objTypeCodeClone.setSchema(strSchemaArray);
	    }
	}
	// The text fields are shared, since strings are immutable. The initial task is cloned only
	// when present.
	return new WorkflowDefinition(strIdentifier, strDescription,
			strInitWorkflowStatus, strTaskTypeMap, strTaskPriorityMap,
			(objInitTask != null ? objInitTask.clone() : null),
			objTaskDefinitionMapClone, objTypeCodeClone);
    }

}
