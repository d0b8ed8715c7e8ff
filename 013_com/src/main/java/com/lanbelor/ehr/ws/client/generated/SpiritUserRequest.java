package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spiritUserRequest complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritUserRequest", propOrder = { "user", "userModification" })
public class SpiritUserRequest extends EhrRequestBase {

	// Both fields have the same type and are written in the fixed order user, then
	// userModification. Neither is nillable, so a null field is simply omitted.
	protected SpiritUserClientDto user;
	// This is a separate instance from user. Setting both to the same object marshals its content
	// twice.
	protected SpiritUserClientDto userModification;

	/**
	 * Gets the value of the user property.
	 * 
	 * @return possible object is {@link SpiritUserClientDto }
	 * 
	 */
	public SpiritUserClientDto getUser() {
		return user;
	}

	/**
	 * Sets the value of the user property.
	 * 
	 * @param value
	 *            allowed object is {@link SpiritUserClientDto }
	 * 
	 */
	public void setUser(SpiritUserClientDto value) {
		this.user = value;
	}

	/**
	 * Gets the value of the userModification property.
	 * 
	 * @return possible object is {@link SpiritUserClientDto }
	 * 
	 */
	public SpiritUserClientDto getUserModification() {
		return userModification;
	}

	/**
	 * Sets the value of the userModification property.
	 * 
	 * @param value
	 *            allowed object is {@link SpiritUserClientDto }
	 * 
	 */
	public void setUserModification(SpiritUserClientDto value) {
		this.userModification = value;
	}

}
