package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spiritUserResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritUserResponse", propOrder = { "user" })
public class SpiritUserResponse extends EhrResponseBase {

	// A null value omits the user element. After unmarshalling such a message getUser returns
	// null, so check it before reading fields.
	protected SpiritUserClientDto user;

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

}
