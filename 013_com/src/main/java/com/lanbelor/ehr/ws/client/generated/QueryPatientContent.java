package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryPatientContent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryPatientContent", propOrder = "arg0")
public class QueryPatientContent {

	protected EhrXdsQGetAllRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link EhrXdsQGetAllRq }
	 * 
	 */
	public EhrXdsQGetAllRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrXdsQGetAllRq }
	 * 
	 */
	public void setArg0(EhrXdsQGetAllRq value) {
		arg0 = value;
	}

}
