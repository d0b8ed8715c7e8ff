package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryPotentialDuplicatePatients complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryPotentialDuplicatePatients", propOrder = "arg0")
public class QueryPotentialDuplicatePatients {

	protected DblMngQueryRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link DblMngQueryRq }
	 * 
	 */
	public DblMngQueryRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link DblMngQueryRq }
	 * 
	 */
	public void setArg0(DblMngQueryRq value) {
		arg0 = value;
	}

}
