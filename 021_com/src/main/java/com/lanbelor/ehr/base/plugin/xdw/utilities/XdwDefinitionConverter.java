/*
 * Turns an XML workflow definition document into WorkflowDefinition objects. convert collects the
 * workflow elements and passes each one to convertWorkflowDefiniton. That method reads the
 * workflow attributes, then builds one TaskDefinition per task element from its attributes and its
 * optional input and output elements. Small helpers split the attribute strings: comma lists
 * become string lists or TaskState lists, colon pairs become maps, and class code lists are
 * resolved through EhrBaseCodeSystemTool against the XDS class codes. All methods are static and
 * keep no state between calls.
 */
package com.lanbelor.ehr.base.plugin.xdw.utilities;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.plugin.xdw.data.definition.DocumentReferenceDefinition;
import com.lanbelor.ehr.base.plugin.xdw.data.definition.TaskDefinition;
import com.lanbelor.ehr.base.plugin.xdw.data.definition.WorkflowDefinition;
import com.lanbelor.ehr.base.plugin.xdw.data.workflow.TaskState;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.lanbelor.xml.inspection.XmlInspector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XdwDefinitionConverter
{

   public static ArrayList<WorkflowDefinition> convert(Document xmlWorkflowDefinition) throws Exception 
   {
      ArrayList<WorkflowDefinition>      objWorkflowDefinitionList;
      ArrayList<Node>                  objWorkflowNodeList;
      
      objWorkflowDefinitionList = new ArrayList<WorkflowDefinition>();
      objWorkflowNodeList = new ArrayList<Node>();
      // Matching elements are gathered into the list passed in, and the definitions are returned
      // in that list's order.
      XmlInspector.getSpecificElementsByName(objWorkflowNodeList, xmlWorkflowDefinition.getDocumentElement(), "workflow");
      
      for (Node objWorkflowNode : objWorkflowNodeList) 
      {
         objWorkflowDefinitionList.add(convertWorkflowDefiniton((Element)objWorkflowNode));
      }
      
      return objWorkflowDefinitionList;
   }
   
   private static WorkflowDefinition convertWorkflowDefiniton(Element elemWorkflowDefinition) throws Exception 
   {
      String                        strWorkflowDefinitionId;
      String                  strDescription;
      String                  strInitWorkflowStatus;
      String                        strTaskTypeMap;
      String                        strTaskPriorityMap;
      String                  strInitTask;
      
      WorkflowDefinition            objWorkflowDefinition;
      
      ArrayList<Node>               objTaskNodeList;
      Node                     objTaskNode;
      String                  strType;
      String                  strStatus;
      String                  strEventType;
      String                  strWorkflowStatus;
      boolean                  bolChangeUserAllowed;
      String                  strStatusSuccessors;
      String                  strTaskSuccessors;
      
      HashMap<String, Code>   objRequiredClassCodeMap;
      Node                    objInputNode;
      DocumentReferenceDefinition   objInputDefinition;
      
      Node                    objOutputNode;
      DocumentReferenceDefinition   objOutputDefinition;
      
      boolean                 bolReferencesRequired;
      
      TaskDefinition                  objTaskDefinition;
      
      strWorkflowDefinitionId = XmlInspector.getAttributeValue(elemWorkflowDefinition, "id");
      strDescription = XmlInspector.getAttributeValue(elemWorkflowDefinition, "name");
      strInitWorkflowStatus = XmlInspector.getAttributeValue(elemWorkflowDefinition, "initWorkflowStatus");
      strTaskTypeMap = XmlInspector.getAttributeValue(elemWorkflowDefinition, "taskTypeMap");
      strTaskPriorityMap = XmlInspector.getAttributeValue(elemWorkflowDefinition, "taskPriorityMap");
      strInitTask = XmlInspector.getAttributeValue(elemWorkflowDefinition, "initTask");
      // A missing or empty taskPriorityMap falls back to the name of
      // SchemeSetDefinition.TaskPriority; the task type map gets no such default.
      strTaskPriorityMap = (strTaskPriorityMap == null || strTaskPriorityMap.equals("")) ? SchemeSetDefinition.TaskPriority.name() : strTaskPriorityMap;
      
      // initTask goes to mapTaskState without a null check, so a workflow that lacks a dotted
      // initTask makes the whole conversion throw.
      objWorkflowDefinition = new WorkflowDefinition(strWorkflowDefinitionId, strDescription, strInitWorkflowStatus, strTaskTypeMap, strTaskPriorityMap, mapTaskState(strInitTask));
      objTaskNodeList = new ArrayList<Node>();
      XmlInspector.getSpecificElementsByName(objTaskNodeList, elemWorkflowDefinition, "task");
      
      for (Node objTaskNode2 : objTaskNodeList) 
      {
         objTaskNode = objTaskNode2;
         
         strType = XmlInspector.getAttributeValue(objTaskNode, "type");
         strStatus = XmlInspector.getAttributeValue(objTaskNode, "status");
         strEventType = XmlInspector.getAttributeValue(objTaskNode, "event");
         strWorkflowStatus = XmlInspector.getAttributeValue(objTaskNode, "workflowStatus");
         // changeOwnerAllowed defaults to false when absent and is stored as the task's
         // change-user flag.
         bolChangeUserAllowed = XmlInspector.getAttributeBooleanValue(objTaskNode, "changeOwnerAllowed", false);
         strStatusSuccessors = XmlInspector.getAttributeValue(objTaskNode, "statusSuccessors");
         strTaskSuccessors = XmlInspector.getAttributeValue(objTaskNode, "taskSuccessors");
         
         // A fresh map for each task collects the required class codes from both input and output,
         // which is why both lookups below receive it.
         objRequiredClassCodeMap = new HashMap<String, Code>();
         objInputNode = XmlInspector.getSpecificElementByName((Element)objTaskNode, "input");
         objInputDefinition = getDocumentDefinition(objInputNode, objRequiredClassCodeMap);
         
         objOutputNode = XmlInspector.getSpecificElementByName((Element)objTaskNode, "output");
         objOutputDefinition = getDocumentDefinition(objOutputNode, objRequiredClassCodeMap);
         
         // References count as required exactly when input or output listed at least one required
         // class code that resolved.
         bolReferencesRequired = objRequiredClassCodeMap.isEmpty() ? false : true;
         
         // workflowStatus and statusSuccessors stay plain comma lists, event becomes a key:value
         // map, and taskSuccessors becomes TaskState values, each of which must contain a dot.
         objTaskDefinition = new TaskDefinition(strType, strStatus, mapStringList(strWorkflowStatus), mapStringMap(strEventType), bolChangeUserAllowed, bolReferencesRequired,
               objRequiredClassCodeMap, objInputDefinition, objOutputDefinition, mapStringList(strStatusSuccessors), mapTaskStateList(strTaskSuccessors));
         objWorkflowDefinition.addTaskDefinition(objTaskDefinition);
      }
      
      return objWorkflowDefinition;
   }
   
   private static DocumentReferenceDefinition getDocumentDefinition(Node objDocumentNode, HashMap<String, Code> objRequiredClassCodeMap) throws Exception 
   {
      DocumentReferenceDefinition   objDocumentDefiniton;
      boolean                        bolDefault;
      String                        strClassCodes;
      String                        strRequiredClassCodes;
      ArrayList<Code>               objClassCodeList;
      ArrayList<Code>               objRequiredClassCodeList;
      HashMap<String, Code>         objClassCodeMap;
      
      objDocumentDefiniton = null;
      
      // A missing input or output element yields null rather than an empty definition, so
      // TaskDefinition can receive null here.
      if (objDocumentNode != null) 
      {
         bolDefault = XmlInspector.getAttributeBooleanValue(objDocumentNode, "isDefault", false);
         strClassCodes = XmlInspector.getAttributeValue(objDocumentNode, "optionalClassCodes");
         strRequiredClassCodes = XmlInspector.getAttributeValue(objDocumentNode, "requiredClassCodes");
         
         objClassCodeList = mapCodeList(strClassCodes);
         objRequiredClassCodeList = mapCodeList(strRequiredClassCodes);
         
         // Optional codes go in first and required codes second, so a code listed in both ends up
         // with the required list's Code object under the same key. Required codes are also copied
         // into the caller's map.
         objClassCodeMap = new HashMap<String, Code>();
         addListValuesToMap(objClassCodeList, objClassCodeMap);
         addListValuesToMap(objRequiredClassCodeList, objClassCodeMap);
         
         addListValuesToMap(objRequiredClassCodeList, objRequiredClassCodeMap);
         
         objDocumentDefiniton = new DocumentReferenceDefinition(bolDefault, objClassCodeMap);
      }
      
      return objDocumentDefiniton;
   }
   
   /**
    * Puts each code under its code string, so a later item with the same code replaces an earlier
    * one. Returns true only when a non-empty list was added to a non-null map.
    */
   private static boolean addListValuesToMap(ArrayList<Code> objList, HashMap<String, Code> objMap) throws Exception 
   {
      if (objList != null && objList.size() > 0 && objMap != null) 
      {
         for (Code objItem : objList) 
         {
            objMap.put(objItem.getCode(), objItem);
         }
         
         return true;
      }
      
      return false;
   }
   
   private static ArrayList<Code> mapCodeList(String strValues) throws Exception 
   {
      ArrayList<Code>      objValueList;
      String[]            strValueArray;
      Code            objCode;
      
      objValueList = null;
      
      // Null or empty input returns null, not an empty list; addListValuesToMap accepts a null
      // list.
      if (strValues != null && !strValues.equals("")) {
         objValueList = new ArrayList<Code>();
         strValueArray = strValues.split(",");
         
         for (String strValue : strValueArray) 
         {
            // A value that fails lookup is printed and skipped, so the result can be shorter than
            // the comma list, or even empty, without the caller being told.
            try {
               objCode = EhrBaseCodeSystemTool.getCode(CodeSystemDef.XdsCodes, SchemeSetDefinition.ClassCodes, null, strValue);
               objValueList.add(objCode);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
      
      return objValueList;
   }
   
   /**
    * Splits the comma list, then splits each item on a colon and keeps only items with exactly two
    * parts. For "start:A,stop:B,x:y:z,k:" the map is {start=A, stop=B}: "x:y:z" gives three parts,
    * and "k:" gives one because String.split drops the trailing empty part. A repeated key keeps
    * its last value.
    */
   private static HashMap<String, String> mapStringMap(String strValues) throws Exception 
   {
      HashMap<String, String>   objValueMap;
      ArrayList<String>         objValueList;
      String[]                  strValueArray;
      
      objValueMap = new HashMap<String, String>();
      objValueList = mapStringList(strValues);
      
      for (String strValue : objValueList) 
      {
         strValueArray = strValue.split(":");
         
         if (strValueArray != null && strValueArray.length == 2) {
            objValueMap.put(strValueArray[0], strValueArray[1]);
         }
      }
      
      return objValueMap;
   }
   
   private static ArrayList<String> mapStringList(String strValues) throws Exception 
   {
      ArrayList<String>   objValueList;
      String[]            strValueArray;
      
      objValueList = new ArrayList<String>();
      
      // No trimming is done, so "a, b" yields "a" and " b" with its leading space. Null or empty
      // input gives an empty list, never null.
      if (strValues != null && !strValues.equals("")) {
         strValueArray = strValues.split(",");
         
         for (String strValue : strValueArray) 
         {
            objValueList.add(strValue);
         }
      }
      
      return objValueList;
   }
   
   private static ArrayList<TaskState> mapTaskStateList(String strValues) throws Exception 
   {
      ArrayList<TaskState>   objTaskStateList;
      String[]               strTaskStateArray;
      
      objTaskStateList = new ArrayList<TaskState>();
      
      if (strValues != null && !strValues.equals("")) 
      {
         strTaskStateArray = strValues.split(",");
         
         for (String strTaskState : strTaskStateArray) 
         {
            objTaskStateList.add(mapTaskState(strTaskState));
         }
      }
      
      return objTaskStateList;
   }
   
   private static TaskState mapTaskState(String strTaskState) throws Exception {
      int      intIndex;
      
      // Splits on the last dot: "Review.Done" gives task "Review" and state "Done", and "a.b.c"
      // gives "a.b" and "c". No dot (index -1) or a leading dot (index 0) throws; a trailing dot
      // passes and yields an empty state.
      intIndex = strTaskState.lastIndexOf('.');
      
      if (intIndex <= 0) {
         throw new Exception("The task state '" + strTaskState + "' is not valid.");
      }
      
      return new TaskState(strTaskState.substring(0, intIndex), strTaskState.substring(intIndex + 1));
   }

   /**
    * Inserts a string into a list assumed to be in ascending order, leaving the list unchanged
    * when the value is already present. Empty lists, values equal to either end, and values beyond
    * either end are all handled before any search starts.
    */
   private static void addStringToSortedList(List<String> objList, String strValue) throws Exception 
   {
      int      lowerlimit   = 0;
      int      higherlimit  = objList.size();
      int      middle   = objList.size()/2;
      
      if (objList.size() == 0) 
      {
         objList.add(strValue);
         return;
      }
      
      // value already present at either end of the sorted list
      if (objList.get(0).compareTo(strValue) == 0 || objList.get(objList.size() - 1).compareTo(strValue) == 0) 
      {
         return;
      }
      
      if (objList.get(0).compareTo(strValue) > 0) 
      {
         objList.add(0, strValue);
         return;
      }
      
      if (objList.get(objList.size() - 1).compareTo(strValue) < 0) 
      {
         objList.add(strValue);
         return;
      }
      
      while (true) 
      {
         if (objList.get(middle).compareTo(strValue) > 0) 
         {
            higherlimit = middle;
            middle = (higherlimit - lowerlimit)/2;
         } else if (objList.get(middle).compareTo(strValue) < 0) {
            lowerlimit = middle;
            middle = (lowerlimit + higherlimit)/2;
         }
         
         // An equal element at middle means the value is already present, so nothing is added.
         if (objList.get(middle).compareTo(strValue) == 0) {
            break;
         }
         
         // When the bounds are adjacent, the value falls between them and is inserted at
         // higherlimit.
         if (higherlimit-lowerlimit == 1) {
            objList.add(higherlimit, strValue);
            break;
         }
      }
      
   }
   
}
