package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryDocumentsByUid complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDocumentsByUid", propOrder = "arg0")
public class QueryDocumentsByUid {

	protected EhrXdsQDocumentByUidReq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link EhrXdsQDocumentByUidReq }
	 * 
	 */
	public EhrXdsQDocumentByUidReq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrXdsQDocumentByUidReq }
	 * 
	 */
	public void setArg0(EhrXdsQDocumentByUidReq value) {
		arg0 = value;
	}

}
