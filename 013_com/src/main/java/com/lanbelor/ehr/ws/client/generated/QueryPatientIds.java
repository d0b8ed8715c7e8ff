package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryPatientIds complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryPatientIds", propOrder = "arg0")
public class QueryPatientIds {

	protected EhrPatIdReq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link EhrPatIdReq }
	 * 
	 */
	public EhrPatIdReq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrPatIdReq }
	 * 
	 */
	public void setArg0(EhrPatIdReq value) {
		arg0 = value;
	}

}
