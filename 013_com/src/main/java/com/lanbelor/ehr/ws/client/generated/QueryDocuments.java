package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryDocuments complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDocuments", propOrder = "arg0")
public class QueryDocuments {

	protected EhrXdsQDocumentRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link EhrXdsQDocumentRq }
	 * 
	 */
	public EhrXdsQDocumentRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrXdsQDocumentRq }
	 * 
	 */
	public void setArg0(EhrXdsQDocumentRq value) {
		arg0 = value;
	}

}
