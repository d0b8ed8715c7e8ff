package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryDocumentsReturnAll complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDocumentsReturnAll", propOrder = "arg0")
public class QueryDocumentsReturnAll {

	protected EhrXdsQDocumentReturnAllRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link EhrXdsQDocumentReturnAllRq }
	 * 
	 */
	public EhrXdsQDocumentReturnAllRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrXdsQDocumentReturnAllRq }
	 * 
	 */
	public void setArg0(EhrXdsQDocumentReturnAllRq value) {
		arg0 = value;
	}

}
