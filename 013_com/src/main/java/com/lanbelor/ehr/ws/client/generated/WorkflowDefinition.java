package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workflowDefinition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowDefinition", propOrder = {
    "description",
    "identifier",
    "initTask",
    "initWorkflowStatus",
    "taskDefinitionMap",
    "taskPriorityMap",
    "taskStatusList",
    "taskTypeMap"
})
public class WorkflowDefinition {

    // Elements follow propOrder, which is alphabetical here; renaming a field means renaming its
    // propOrder entry, or JAXB rejects the class.
    protected String description;
    protected String identifier;
    // initTask is a TaskState object, whereas the initial workflow status is a bare string.
    protected TaskState initTask;
    protected String initWorkflowStatus;
    // required marks the element as mandatory in the schema, but the setter still accepts null and
    // nothing in this class fills the field in.
    @XmlElement(required = true)
    protected TaskDefinitionMap taskDefinitionMap;
    // taskPriorityMap and taskTypeMap are single strings, not entry lists like taskDefinitionMap;
    // any key/value layout inside them is not parsed here.
    protected String taskPriorityMap;
    // nillable lets individual entries arrive as null, so the list may contain null strings.
    @XmlElement(nillable = true)
    protected List<String> taskStatusList;
    protected String taskTypeMap;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the initTask property.
     * 
     * @return
     *     possible object is
     *     {@link TaskState }
     *     
     */
    public TaskState getInitTask() {
        return initTask;
    }

    /**
     * Sets the value of the initTask property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskState }
     *     
     */
    public void setInitTask(TaskState value) {
        this.initTask = value;
    }

    /**
     * Gets the value of the initWorkflowStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitWorkflowStatus() {
        return initWorkflowStatus;
    }

    /**
     * Sets the value of the initWorkflowStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitWorkflowStatus(String value) {
        this.initWorkflowStatus = value;
    }

    /**
     * Gets the value of the taskDefinitionMap property.
     * 
     * @return
     *     possible object is
     *     {@link TaskDefinitionMap }
     *     
     */
    public TaskDefinitionMap getTaskDefinitionMap() {
        // Can return null if the field was never set; required does not create a default instance.
        return taskDefinitionMap;
    }

    /**
     * Sets the value of the taskDefinitionMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskDefinitionMap }
     *     
     */
    public void setTaskDefinitionMap(TaskDefinitionMap value) {
        this.taskDefinitionMap = value;
    }

    /**
     * Gets the value of the taskPriorityMap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskPriorityMap() {
        return taskPriorityMap;
    }

    /**
     * Sets the value of the taskPriorityMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskPriorityMap(String value) {
        this.taskPriorityMap = value;
    }

    /**
     * Gets the value of the taskStatusList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskStatusList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskStatusList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTaskStatusList() {
        // Never returns null; an absent taskStatusList element yields an empty list here.
        if (taskStatusList == null) {
            taskStatusList = new ArrayList<String>();
        }
        return this.taskStatusList;
    }

    /**
     * Gets the value of the taskTypeMap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskTypeMap() {
        return taskTypeMap;
    }

    /**
     * Sets the value of the taskTypeMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskTypeMap(String value) {
        this.taskTypeMap = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class TaskDefinitionMap {

        // The map travels as a list of key/value entries in wire order; nothing here rejects two
        // entries with the same key.
        protected List<Entry> entry;

        /**
         * Gets the value of the entry property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entry property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Entry }
         * 
         * 
         */
        public List<Entry> getEntry() {
            // Lazily created, so getEntry never returns null; a missing taskDefinitionMap element
            // still leaves getTaskDefinitionMap returning null.
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return this.entry;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry {

            // Entry is a static nested class, so it can be created without an enclosing
            // TaskDefinitionMap.
            protected String key;
            // This field maps to an element named value, taken from the field name under field
            // access.
            protected TaskDefinition value;

            /**
             * Gets the value of the key property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link TaskDefinition }
             *     
             */
            public TaskDefinition getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link TaskDefinition }
             *     
             */
            public void setValue(TaskDefinition value) {
                // The this qualifier is required because the parameter shares the field's name,
                // value.
                this.value = value;
            }

        }

    }

}
