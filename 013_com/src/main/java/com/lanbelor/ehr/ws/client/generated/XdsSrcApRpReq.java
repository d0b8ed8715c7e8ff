package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcApRpReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcApRpReq", propOrder = {
	"oldDocument"
})
public class XdsSrcApRpReq extends XdsSrcSubmitReq {

	// This type adds only this element, written after all elements inherited from XdsSrcSubmitReq
	// and XdsSrcBaseRq. A null value is left out of the message.
	protected DocumentClientDto oldDocument;

	/**
	 * Gets the value of the oldDocument property.
	 * 
	 * @return possible object is {@link DocumentClientDto }
	 * 
	 */
	public DocumentClientDto getOldDocument() {
		return oldDocument;
	}

	/**
	 * Sets the value of the oldDocument property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentClientDto }
	 * 
	 */
	public void setOldDocument(DocumentClientDto value) {
		this.oldDocument = value;
	}

}
