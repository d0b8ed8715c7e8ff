package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for storeAppDataResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storeAppDataResponse", propOrder = { "_return" })
public class StoreAppDataResponse {

	// The field carries a leading underscore because return is a Java keyword. The annotation
	// restores the element name return, while propOrder has to keep the field name _return.
	@XmlElement(name = "return")
	protected SdsStoreRsp _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link SdsStoreRsp }
	 * 
	 */
	public SdsStoreRsp getReturn() {
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link SdsStoreRsp }
	 * 
	 */
	public void setReturn(SdsStoreRsp value) {
		this._return = value;
	}

}
