package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryDocumentsReturnAllResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDocumentsReturnAllResponse", propOrder = "_return")
public class QueryDocumentsReturnAllResponse {

	/**
	 * The XML element is named "return", a Java keyword, so it maps onto _return here; propOrder
	 * lists the field name, not the element name.
	 */
	@XmlElement(name = "return")
	protected EhrXdsQRsp _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link EhrXdsQRsp }
	 * 
	 */
	public EhrXdsQRsp getReturn() {
		// Stays null unless set or a return element was unmarshalled.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrXdsQRsp }
	 * 
	 */
	public void setReturn(EhrXdsQRsp value) {
		_return = value;
	}

}
