package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for taskDefinition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskDefinition", propOrder = { "changeOwnerAllowed",
		"inputDefinition", "outputDefinition", "referencesRequired",
		"requiredClassCodeMap", "taskStatusSuccessorList",
		"taskSuccessorList", "workflowStatusList" })
public class TaskDefinition extends TaskState {

	// Fields inherited from TaskState are written before these, and this list follows the
	// propOrder above. As a primitive, an absent element reads as false and the value is always
	// written, so "unset" cannot be told apart from false.
	protected boolean changeOwnerAllowed;
	// Field access binds each field under its own name, so renaming one renames its XML element
	// and must be mirrored in propOrder.
	protected DocumentReferenceDefinition inputDefinition;
	protected DocumentReferenceDefinition outputDefinition;
	protected boolean referencesRequired;
	// required=true marks the element as mandatory in the schema only; the Java field starts null
	// and stays null until a map is set.
	@XmlElement(required = true)
	protected TaskDefinition.RequiredClassCodeMap requiredClassCodeMap;
	// With nillable, a null item in this list is written as an empty element marked xsi:nil rather
	// than dropped, so null positions survive a round trip.
	@XmlElement(nillable = true)
	protected List<String> taskStatusSuccessorList;
	@XmlElement(nillable = true)
	protected List<TaskState> taskSuccessorList;
	@XmlElement(nillable = true)
	protected List<String> workflowStatusList;

	/**
	 * Gets the value of the changeOwnerAllowed property.
	 * 
	 */
	public boolean isChangeOwnerAllowed() {
		return changeOwnerAllowed;
	}

	/**
	 * Sets the value of the changeOwnerAllowed property.
	 * 
	 */
	public void setChangeOwnerAllowed(boolean value) {
		this.changeOwnerAllowed = value;
	}

	/**
	 * Gets the value of the inputDefinition property.
	 * 
	 * @return possible object is {@link DocumentReferenceDefinition }
	 * 
	 */
	public DocumentReferenceDefinition getInputDefinition() {
		return inputDefinition;
	}

	/**
	 * Sets the value of the inputDefinition property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentReferenceDefinition }
	 * 
	 */
	public void setInputDefinition(DocumentReferenceDefinition value) {
		this.inputDefinition = value;
	}

	/**
	 * Gets the value of the outputDefinition property.
	 * 
	 * @return possible object is {@link DocumentReferenceDefinition }
	 * 
	 */
	public DocumentReferenceDefinition getOutputDefinition() {
		return outputDefinition;
	}

	/**
	 * Sets the value of the outputDefinition property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentReferenceDefinition }
	 * 
	 */
	public void setOutputDefinition(DocumentReferenceDefinition value) {
		this.outputDefinition = value;
	}

	/**
	 * Gets the value of the referencesRequired property.
	 * 
	 */
	public boolean isReferencesRequired() {
		return referencesRequired;
	}

	/**
	 * Sets the value of the referencesRequired property.
	 * 
	 */
	public void setReferencesRequired(boolean value) {
		this.referencesRequired = value;
	}

	/**
	 * Gets the value of the requiredClassCodeMap property.
	 * 
	 * @return possible object is {@link TaskDefinition.RequiredClassCodeMap }
	 * 
	 */
	public TaskDefinition.RequiredClassCodeMap getRequiredClassCodeMap() {
		return requiredClassCodeMap;
	}

	/**
	 * Sets the value of the requiredClassCodeMap property.
	 * 
	 * @param value
	 *            allowed object is {@link TaskDefinition.RequiredClassCodeMap }
	 * 
	 */
	public void setRequiredClassCodeMap(
			TaskDefinition.RequiredClassCodeMap value) {
		this.requiredClassCodeMap = value;
	}

	/**
	 * Gets the value of the taskStatusSuccessorList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the taskStatusSuccessorList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTaskStatusSuccessorList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getTaskStatusSuccessorList() {
		// Created on first access so callers never get null and can add directly. An empty list
		// and an absent element both marshal as no elements.
		if (taskStatusSuccessorList == null) {
			taskStatusSuccessorList = new ArrayList<String>();
		}
		return this.taskStatusSuccessorList;
	}

	/**
	 * Gets the value of the taskSuccessorList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the taskSuccessorList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTaskSuccessorList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TaskState }
	 * 
	 * 
	 */
	public List<TaskState> getTaskSuccessorList() {
		// There is no setter, so to replace the contents, clear this list and add the new items to
		// it.
		if (taskSuccessorList == null) {
			taskSuccessorList = new ArrayList<TaskState>();
		}
		return this.taskSuccessorList;
	}

	/**
	 * Gets the value of the workflowStatusList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the workflowStatusList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWorkflowStatusList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getWorkflowStatusList() {
		if (workflowStatusList == null) {
			workflowStatusList = new ArrayList<String>();
		}
		return this.workflowStatusList;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "entry" })
	public static class RequiredClassCodeMap {

		// The map is carried as an ordered list of key/value entries. Order is kept, and nothing
		// stops two entries from sharing a key, so lookups must decide which one wins.
		protected List<TaskDefinition.RequiredClassCodeMap.Entry> entry;

		/**
		 * Gets the value of the entry property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the entry property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getEntry().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link TaskDefinition.RequiredClassCodeMap.Entry }
		 * 
		 * 
		 */
		public List<TaskDefinition.RequiredClassCodeMap.Entry> getEntry() {
			if (entry == null) {
				entry = new ArrayList<TaskDefinition.RequiredClassCodeMap.Entry>();
			}
			return this.entry;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "key", "value" })
		public static class Entry {

			// Either part may be null; a null part is left out of the entry element.
			protected String key;
			protected EhrCodeItem value;

			/**
			 * Gets the value of the key property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getKey() {
				return key;
			}

			/**
			 * Sets the value of the key property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setKey(String value) {
				this.key = value;
			}

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link EhrCodeItem }
			 * 
			 */
			public EhrCodeItem getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link EhrCodeItem }
			 * 
			 */
			public void setValue(EhrCodeItem value) {
				this.value = value;
			}

		}

	}

}
