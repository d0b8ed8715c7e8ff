package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryTrailsOfPatient complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryTrailsOfPatient", propOrder = "arg0")
public class QueryTrailsOfPatient {

	protected AtPatRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link AtPatRq }
	 * 
	 */
	public AtPatRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link AtPatRq }
	 * 
	 */
	public void setArg0(AtPatRq value) {
		arg0 = value;
	}

}
