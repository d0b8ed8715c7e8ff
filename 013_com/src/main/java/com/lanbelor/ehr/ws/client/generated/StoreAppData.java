package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for storeAppData complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storeAppData", propOrder = { "arg0" })
public class StoreAppData {

	// The element name comes from this field, so on the wire it is arg0. Renaming the field
	// changes the message.
	protected SdsStoreWsRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link SdsStoreWsRq }
	 * 
	 */
	public SdsStoreWsRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link SdsStoreWsRq }
	 * 
	 */
	public void setArg0(SdsStoreWsRq value) {
		this.arg0 = value;
	}

}
