package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsQArgsDocumentReturnAll complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsQArgsDocumentReturnAll", propOrder = {
	"includeHistory"
})
public class XdsQArgsDocumentReturnAll extends XdsQArgsDocument {

	// As a primitive this defaults to false and is always written. Its element comes after every
	// element inherited from XdsQArgsDocument.
	protected boolean includeHistory;

	/**
	 * Gets the value of the includeHistory property.
	 * 
	 */
	public boolean isIncludeHistory() {
		return includeHistory;
	}

	/**
	 * Sets the value of the includeHistory property.
	 * 
	 */
	public void setIncludeHistory(boolean value) {
		this.includeHistory = value;
	}

}
