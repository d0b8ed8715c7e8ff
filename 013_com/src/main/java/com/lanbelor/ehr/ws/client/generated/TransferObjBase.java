package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This object is the base class for request and response transfer objects.
 * 
 * <p>
 * Java class for transferObjBase complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferObjBase", propOrder = { "dataMap", "stateID" })
@XmlSeeAlso( { EhrResponseBase.class, EhrRequestBase.class })
public abstract class TransferObjBase {

	// Only subclasses are instantiated; the @XmlSeeAlso above adds EhrResponseBase and
	// EhrRequestBase to the JAXB context. dataMap is required in the schema, but getDataMap
	// returns null until it is set, unlike the list getters.
	@XmlElement(required = true)
	protected TransferObjBase.DataMap dataMap;
	protected String stateID;

	/**
	 * Gets the value of the dataMap property.
	 * 
	 * @return possible object is {@link TransferObjBase.DataMap }
	 * 
	 */
	public TransferObjBase.DataMap getDataMap() {
		return dataMap;
	}

	/**
	 * Sets the value of the dataMap property.
	 * 
	 * @param value
	 *            allowed object is {@link TransferObjBase.DataMap }
	 * 
	 */
	public void setDataMap(TransferObjBase.DataMap value) {
		this.dataMap = value;
	}

	/**
	 * Gets the value of the stateID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStateID() {
		return stateID;
	}

	/**
	 * Sets the value of the stateID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStateID(String value) {
		this.stateID = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "entry" })
	public static class DataMap {

		// The map is sent as a list of key/value entries, kept in order. Duplicate keys are not
		// prevented here.
		protected List<TransferObjBase.DataMap.Entry> entry;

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
		 * {@link TransferObjBase.DataMap.Entry }
		 * 
		 * 
		 */
		public List<TransferObjBase.DataMap.Entry> getEntry() {
			// Created lazily so callers can add entries without first creating a DataMap list
			// themselves.
			if (entry == null) {
				entry = new ArrayList<TransferObjBase.DataMap.Entry>();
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

			protected String key;
			// The value is typed as DataObject; if it is null, the value element is omitted.
			protected DataObject value;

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
			 * @return possible object is {@link DataObject }
			 * 
			 */
			public DataObject getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link DataObject }
			 * 
			 */
			public void setValue(DataObject value) {
				this.value = value;
			}

		}

	}

}
