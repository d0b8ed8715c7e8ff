package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryFolders complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryFolders", propOrder = "arg0")
public class QueryFolders {

	protected EhrXdsQFolderRq arg0;

	/**
	 * Gets the value of the arg0 property.
	 * 
	 * @return possible object is {@link EhrXdsQFolderRq }
	 * 
	 */
	public EhrXdsQFolderRq getArg0() {
		return arg0;
	}

	/**
	 * Sets the value of the arg0 property.
	 * 
	 * @param value
	 *            allowed object is {@link EhrXdsQFolderRq }
	 * 
	 */
	public void setArg0(EhrXdsQFolderRq value) {
		arg0 = value;
	}

}
