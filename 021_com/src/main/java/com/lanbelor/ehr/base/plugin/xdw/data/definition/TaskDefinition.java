package com.lanbelor.ehr.base.plugin.xdw.data.definition;

import com.lanbelor.ehr.base.plugin.xdw.data.workflow.TaskState;
import com.lanbelor.ehr.base.plugin.xdw.ws.MapCodesTypeAdapter;
import com.lanbelor.valueset.model.impl.CodeImpl;
import com.lanbelor.valueset.model.interfaces.Code;
import com.melvitro.cldtoehr.xds.DocumentClientDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Definition of one task within a workflow, extending TaskState with per-task rules: allowed
 * statuses, event types per predecessor status, ownership and reference flags, document
 * definitions and successors. Instances are Serializable and are deep-copied by clone().
 */
public class TaskDefinition extends TaskState implements Serializable
{	
	// serial version uid
	private static final long serialVersionUID = -154623848169212938L;
	private List<String> objWorkflowStatusList;
	private HashMap<String, String> objEventTypeMap;
	private boolean bolChangeOwnerAllowed;
	private boolean bolReferencesRequired;
	private HashMap<String,Code> objRequiredClassCodeMap;
	private DocumentReferenceDefinition objInputDefinition;
	private DocumentReferenceDefinition objOutputDefinition;
	private List<String> objTaskStatusSuccessorList;
	private List<TaskState> objTaskSuccessorList;
	
	/**
	 * Constructor for creating a new instance.
	 */
	public TaskDefinition()
	{
		objWorkflowStatusList = new ArrayList<String>();
		objEventTypeMap = new HashMap<String, String>();
		bolChangeOwnerAllowed = false;
		bolReferencesRequired = false;
		// The required class code map and both document definitions start as null, not empty, so
		// their getters may return null. toString and clone guard for that.
		objRequiredClassCodeMap = null;
		objInputDefinition = null;
		objOutputDefinition = null;
		objTaskStatusSuccessorList = new ArrayList<String>();
		objTaskSuccessorList = new ArrayList<TaskState>();
	}
	
	/**
	 * Constructor for creating a new instance with the specified initial values.
	 * @param strTaskType Type of the task number.
	 * @param strStatus Status of the task number.
	 */
	public TaskDefinition(String strTaskType, String strStatus)
	{
		super(strTaskType, strStatus);
		objWorkflowStatusList = new ArrayList<String>();
		objEventTypeMap = new HashMap<String, String>();
		bolChangeOwnerAllowed = false;
		bolReferencesRequired = false;
		objRequiredClassCodeMap = null;
		objInputDefinition = null;
		objOutputDefinition = null;
		objTaskStatusSuccessorList = new ArrayList<String>();
		objTaskSuccessorList = new ArrayList<TaskState>();
	}
	
	/**
	 * Constructor for creating a new instance with the specified initial values.
	 * @param strTaskType Type of the task number.
	 * @param strStatus Status of the task number.
	 * @param objWorkflowStatusList Valid workflow statuses for the task number.
	 * @param objEventTypeMap List of event types that can be associated with the task number at various predecessor statuses.
	 * @param bolChangeOwnerAllowed Change of task ownership allowed for the task number.
	 * @param bolReferencesRequired Document references required for the task number.
	 * @param objRequiredClassCodeMap Required Document References class codes list for the task number.
	 * @param objInputDefinition Document reference definition for input documents for the task number.
	 * @param objOutputDefinition Document reference definition for output documents for the task number.
	 * @param objTaskStatusSuccessorList Valid succeeding statuses for the task number.
	 * @param objTaskSuccessorList List of succeeding tasks for the task number.
	 */
	public TaskDefinition(String strTaskType, String strStatus, List<String> objWorkflowStatusList, 
			HashMap<String, String> objEventTypeMap, boolean bolChangeOwnerAllowed, boolean bolReferencesRequired,
			HashMap<String, Code> objRequiredClassCodeMap, DocumentReferenceDefinition objInputDefinition,
			DocumentReferenceDefinition objOutputDefinition, List<String> objTaskStatusSuccessorList, 
			List<TaskState> objTaskSuccessorList)
	{
		super(strTaskType, strStatus);
		// The full constructor stores every reference as given, without copying, so later changes
		// made by the caller show through. Null collections are accepted; clone() passes null for
		// any collection that was null.
		this.objWorkflowStatusList = objWorkflowStatusList;
		this.objEventTypeMap = objEventTypeMap;
		this.bolChangeOwnerAllowed = bolChangeOwnerAllowed;
		this.bolReferencesRequired = bolReferencesRequired;
		this.objRequiredClassCodeMap = objRequiredClassCodeMap;
		this.objInputDefinition = objInputDefinition;
		this.objOutputDefinition = objOutputDefinition;
		this.objTaskStatusSuccessorList = objTaskStatusSuccessorList;
		this.objTaskSuccessorList = objTaskSuccessorList;
	}
	
	/**
	 * Returns the valid workflow statuses for the task number.
	 */
	public List<String> getWorkflowStatusList()
	{
		return objWorkflowStatusList;
	}	 
	
	/**
	 * Sets the list of valid workflow statuses for the task number, overriding
	 * any existing list of workflow statuses.
	 * @param objWorkflowStatusList List of valid workflow statuses for the task number.
	 */
	public void setWorkflowStatusList (List<String> objWorkflowStatusList)
	{
		this.objWorkflowStatusList = objWorkflowStatusList;
	}
	
	/**
	 * Returns the complete map of all possible event types that can be associated 
	 * with the task number at various predecessor statuses.
	 */
	public HashMap<String,String> getEventTypeMap()
	{
		return objEventTypeMap;
	}
	
	/**
	 * Sets the complete map of event types that can be associated with the task 
	 * number at various predecessor statuses, overriding any existing map.
	 * @param objEventTypeMap Map of a event types keyed by the predecessor statuses.
	 */
	public void setEventTypeMap(HashMap<String,String> objEventTypeMap)
	{
		this.objEventTypeMap = objEventTypeMap;
	}
	
	/**
	 * Adds an event type for the given predecessor status to the task number definition.
	 * @param strTaskStatusPredecessor Predecessor status for the event type.
	 * @param strEventType Event type associated with the predecessor status.
	 * @throws Exception Thrown if any error occurs.
	 */
	public void addTaskDefinition(String strTaskStatusPredecessor,
			  					  String strEventType) 
			throws Exception
	{
		// Locking is on the map instance currently held. getEventTypeMap and setEventTypeMap take
		// no lock, and a null map, set through the setter or the full constructor, makes this
		// throw NullPointerException.
		synchronized(objEventTypeMap)
		{
			// One event type per predecessor status: adding a second event type for the same
			// status replaces the first.
			objEventTypeMap.put(strTaskStatusPredecessor, strEventType);
		}
	}
	
	/**
	 * Returns the Event Type for a task, given the task's predecessor status.
	 * @param strTaskStatusPredecessor Predecessor status for the event type.
	 * @return Event Type associated with the predecessor status of this task.
	 * @throws Exception	Thrown if any other error occurs.
	 */
	public String getEventType(String strTaskStatusPredecessor) throws Exception
	{
		synchronized(objEventTypeMap)
		{
			// Returns null when no event type is registered for the given predecessor status.
			return objEventTypeMap.get(strTaskStatusPredecessor);
		}
	}
	
	/**
	 * Returns the indicator if this step in the workflow allows change of task ownership.
	 */
	public boolean isChangeOwnerAllowed()
	{
		return bolChangeOwnerAllowed;
	}
	
	/**
	 * Sets if the task number allows change of task ownership, overriding any
	 * existing setting.
	 * @param bolChangeOwnerAllowed Boolean value indicating the permission for 
	 * task ownership change.
	 */
	public void setChangeOwnerAllowed(boolean bolChangeOwnerAllowed)
	{
		this.bolChangeOwnerAllowed = bolChangeOwnerAllowed;
	}
	
	/**
	 * Returns the indicator if this step in the workflow requires references 
	 * for Document objects to be set.
	 * @return Indicator if this step in the workflow requires references for Document objects to be set.
	 */
	public boolean isReferencesRequired()
	{
		return bolReferencesRequired;
	}
	
	/**
	 * Sets if the task number requires references for Document objects to be set, 
	 * overriding any existing setting.
	 * @param bolReferencesRequired Boolean value indicating whether task requires 
	 * references for Document objects.
	 */
	public void setReferencesRequired(boolean bolReferencesRequired)
	{
		this.bolReferencesRequired = bolReferencesRequired;
	}
	
	/**
	 * Returns the map of the required Document References class codes for this 
	 * particular step of the workflow.
	 * @return Map of codes keyed by the Document's class code.
	 */
    @XmlJavaTypeAdapter(MapCodesTypeAdapter.class)
	public HashMap<String,Code> getRequiredClassCodeMap()
	{
		// The adapter controls how this map of Code values is mapped for XML binding. The map may
		// be null when it was never set.
		return objRequiredClassCodeMap;
	}
	
	/**
	 * Sets the required Document References class codes for the task number, 
	 * overriding any existing map of required class codes.
	 * @param objRequiredClassCodeMap Map of required codes.
	 */
	public void setRequiredClassCodeMap(HashMap<String,Code> objRequiredClassCodeMap)
	{
		this.objRequiredClassCodeMap = objRequiredClassCodeMap;
	}

	/**
	 * Returns the input document definition for the task number.
	 * @return Input document definition for the task number.
	 */
	public DocumentReferenceDefinition getInputDefinition()
	{
		return objInputDefinition;
	}
	
	/**
	 * Sets the input document definition for the task number, overriding any including 
	 * existing input document definition.
	 * @param objInputDefinition Input document definition for the task number.
	 */
	public void setInputDefinition(DocumentReferenceDefinition objInputDefinition)
	{
		this.objInputDefinition = objInputDefinition;
	}
	
	/**
	 * Returns the output document definition for the task number.
	 */
	public DocumentReferenceDefinition getOutputDefinition()
	{
		return objOutputDefinition;
	}
	
	/**
	 * Determines the Document Reference type for a given object (i.e. "input", 
	 * "output").
	 * @param objDocument Document object to match for an input definition.
	 * @return Document Reference type for the given object (i.e. "input", "output").
	 * @throws Exception Thrown if any error occurs.
	 */
	public String getDocumentReferenceType(DocumentClientDto objDocument) throws Exception
	{
		// A null document yields null rather than a reference type, so callers must handle a null
		// result.
		if(objDocument != null)
		{
			// check if input exists and matches
			boolean bolInputContainsCode = objInputDefinition != null ? objInputDefinition.containsClassCode(objDocument.getClassCode()) : false; 
			if(bolInputContainsCode)
				return "input";
			boolean bolOutputContainsCode = objOutputDefinition != null ? objOutputDefinition.containsClassCode(objDocument.getClassCode()) : false; 
			if(bolOutputContainsCode)
				return "output";
			// was not found in either output or input so default to
			// input if the input definition is the default, else output
			boolean bolInputIsDefault = objInputDefinition != null && objInputDefinition.isDefault();
			if(bolInputIsDefault)
				return "input";
			else
				return "output";
		}
		else
		{
			// no object
			return null;
		}
	}
	
	/**
	 * Sets the output document definition for the task number, overriding any 
	 * including existing output document definition.
	 * @param objOutputDefinition Output document definition for the task number.
	 */
	public void setOutputDefinition(DocumentReferenceDefinition objOutputDefinition)
	{
		this.objOutputDefinition = objOutputDefinition;
	}
	
	/**
	 * Returns the valid succeeding statuses for the task number.
	 * @return Valid succeeding statuses for the task number.
	 */
	public List<String> getTaskStatusSuccessorList()
	{
		return objTaskStatusSuccessorList;
	}
	
	/**
	 * Sets the valid succeeding statuses for the task number, overriding any 
	 * including succeeding statuses.
	 * @param objTaskStatusSuccessorList Valid succeeding statuses for the task number.
	 */
	public void setTaskStatusSuccessorList(List<String> objTaskStatusSuccessorList)
	{
		this.objTaskStatusSuccessorList = objTaskStatusSuccessorList;
	}
	
	/**
	 * Returns the list of succeeding tasks for the task number.
	 * @return List of succeeding tasks for the task number.
	 */
	public List<TaskState> getTaskSuccessorList()
	{
		return objTaskSuccessorList;
	}
	
	/**
	 * Sets the list of succeeding tasks for the task number, overriding any 
	 * including succeeding tasks.
	 * @param objTaskSuccessorList List of succeeding tasks for the task number.
	 */
	public void setTaskSuccessorList(List<TaskState> objTaskSuccessorList)
	{
		this.objTaskSuccessorList = objTaskSuccessorList;
	}
	
	/**
	 * Returns this task definition representation as a string.
	 * @return This task definition representation as a string.
	 */
	@Override
	public String toString() 
	{
		// Each list element is followed by a newline, event types are rendered as status>event;,
		// and map entries appear in HashMap iteration order, which is unspecified.
		String strWorkflowStatusList = "";
		if(objWorkflowStatusList != null)
		{
			for(String strWorkflowStatus : objWorkflowStatusList)
			{
				strWorkflowStatusList += strWorkflowStatus + "\n";
			}
		}
		String strTaskStatusSuccessorList = "";
		if(objTaskStatusSuccessorList != null)
		{
			for(String strTaskStatusSuccessor : objTaskStatusSuccessorList)
			{
				strTaskStatusSuccessorList += strTaskStatusSuccessor + "\n";
			}
		}
		String strTaskSuccessorList = "";
		if(objTaskSuccessorList != null)
		{
			for(TaskState objTaskSuccessor : objTaskSuccessorList)
			{
				strTaskSuccessorList += objTaskSuccessor + "\n";
			}
		}
		String strEventTypeMap = "";
		if(objEventTypeMap != null)
		{
			Set<Map.Entry<String,String>> objEntrySet = objEventTypeMap.entrySet();
			Iterator<Map.Entry<String,String>> objIterator = objEntrySet.iterator();
			while(objIterator.hasNext()) 
			{
				Map.Entry<String,String> objMapEntry = objIterator.next();
				String strKey = objMapEntry.getKey();
				String objValue = objMapEntry.getValue();
		    	 
				strEventTypeMap += strKey + ">" + objValue + ";";
			}
		}
		String strRequiredClassCodeMap = "";
		if(objRequiredClassCodeMap != null)
		{
			Set<String> objRequiredClassCodeSet = objRequiredClassCodeMap.keySet();
			Iterator<String> objIterator = objRequiredClassCodeSet.iterator();
			while(objIterator.hasNext()) 
			{
			  // Only the class code keys are printed, not the Code values.
			  strRequiredClassCodeMap += objIterator.next() + ";";
			}
		}

		return "TaskDefinition [" + super.toString() +
				", WorkflowStatusList=" + strWorkflowStatusList +
				", EventTypeMap=" + strEventTypeMap +
				", ChangeOwnerAllowed=" + bolChangeOwnerAllowed +
				", ReferencesRequired=" + bolReferencesRequired +
				", RequiredClassCodeMap=" + strRequiredClassCodeMap +
				", InputDefinition=" + objInputDefinition +
				", OutputDefinition=" + objOutputDefinition +
				", TaskStatusSuccessorList=" + strTaskStatusSuccessorList +
				", TaskSuccessorList=" + strTaskSuccessorList + "]";
	}

	/**
	 * Returns a clone of this instance.
	 * @return Clone of this instance.
	 */
	@Override
	public TaskDefinition clone()
	{
		// clone() copies each collection into a new container, and a collection that was null
		// stays null rather than becoming empty. Strings are immutable, so the list elements can
		// be shared.
		List<String> objWorkflowStatusListClone = null;
		if(objWorkflowStatusList != null)
		{
			objWorkflowStatusListClone = new ArrayList<String>();
			for(String strWorkflowStatus : objWorkflowStatusList)
			{
				objWorkflowStatusListClone.add(strWorkflowStatus);
			}
		}
		HashMap<String,String> objEventTypeMapClone = null;
		if(objEventTypeMap != null)
		{
			objEventTypeMapClone = new HashMap<String,String>();
			Set<Map.Entry<String,String>> objEntrySet = objEventTypeMap.entrySet();
			Iterator<Map.Entry<String,String>> objIterator = objEntrySet.iterator();
			while(objIterator.hasNext()) 
			{
				Map.Entry<String,String> objMapEntry = objIterator.next();
				String strKey = objMapEntry.getKey();
				String strValue = objMapEntry.getValue();
		    	 
		    	objEventTypeMapClone.put(strKey, strValue);
			}
		}
		HashMap<String,Code> objRequiredClassCodeMapClone = null;
		if(objRequiredClassCodeMap != null)
		{
			objRequiredClassCodeMapClone = new HashMap<String,Code>();
			Set<Map.Entry<String,Code>> objEntrySet = objRequiredClassCodeMap.entrySet();
			Iterator<Map.Entry<String,Code>> objIterator = objEntrySet.iterator();
			while(objIterator.hasNext()) 
			{
				Map.Entry<String,Code> objMapEntry = objIterator.next();
				String strKey = objMapEntry.getKey();
				Code objValue = objMapEntry.getValue();
				// Each code is rebuilt through CodeImpl.reCreate so the copy shares no code
				// objects. Every value must therefore be a non-null CodeImpl. Any other Code
				// implementation throws ClassCastException, and a null value throws
				// NullPointerException.
				Code objValueClone = ((CodeImpl) objValue).reCreate();
		    	objRequiredClassCodeMapClone.put(strKey, objValueClone);
			}
		}
		List<String> objTaskStatusSuccessorListClone = null;
		if(objTaskStatusSuccessorList != null)
		{
			objTaskStatusSuccessorListClone = new ArrayList<String>();
			for(String strTaskStatusSuccessor : objTaskStatusSuccessorList)
			{
				objTaskStatusSuccessorListClone.add(strTaskStatusSuccessor);
			}
		}
		List<TaskState> objTaskSuccessorListClone = null;
		if(objTaskSuccessorList != null)
		{
			objTaskSuccessorListClone = new ArrayList<TaskState>();
			for(TaskState objTaskSuccessor : objTaskSuccessorList)
			{
				// Successor tasks are cloned one by one, so a null element in the list throws
				// NullPointerException.
				objTaskSuccessorListClone.add(objTaskSuccessor.clone());
			}
		}
		// The inherited type and status are passed through unchanged. The document definitions are
		// cloned only when present.
		return new TaskDefinition(strTaskType, 
								  strStatus,
								  objWorkflowStatusListClone, 
								  objEventTypeMapClone,
								  bolChangeOwnerAllowed,
								  bolReferencesRequired,
								  objRequiredClassCodeMapClone,
								  objInputDefinition != null ? objInputDefinition.clone() : null,
								  objOutputDefinition != null ? objOutputDefinition.clone() : null,
								  objTaskStatusSuccessorListClone,
								  objTaskSuccessorListClone);
	}
}
