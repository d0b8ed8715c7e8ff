package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryWorkflowDefinition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryWorkflowDefinition", propOrder = "arg0")
public class QueryWorkflowDefinition {

	protected XdwQRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link XdwQRq }
	 * 
	 */
	public XdwQRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link XdwQRq }
	 * 
	 */
	public void setArg0(XdwQRq value) {
		arg0 = value;
	}

}
