package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryTrailsOfPatientResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryTrailsOfPatientResponse", propOrder = "_return")
public class QueryTrailsOfPatientResponse {

	/**
	 * The XML element is named "return", a Java keyword, so it maps onto _return here; propOrder
	 * lists the field name, not the element name.
	 */
	@XmlElement(name = "return")
	protected ReportRsp _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link ReportRsp }
	 * 
	 */
	public ReportRsp getReturn() {
		// Stays null unless set or a return element was unmarshalled.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link ReportRsp }
	 * 
	 */
	public void setReturn(ReportRsp value) {
		_return = value;
	}

}
