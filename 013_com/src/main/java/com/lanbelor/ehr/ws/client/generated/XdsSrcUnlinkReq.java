package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcUnlinkReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcUnlinkReq", propOrder = {
	"document"
})
public class XdsSrcUnlinkReq extends XdsSrcBaseRq {

	// Unlike XdsSrcLinkReq, this type carries only one document. A null value is left out of the
	// message.
	protected DocumentClientDto document;

	/**
	 * Gets the value of the document property.
	 * 
	 * @return possible object is {@link DocumentClientDto }
	 * 
	 */
	public DocumentClientDto getDocument() {
		return document;
	}

	/**
	 * Sets the value of the document property.
	 * 
	 * @param value
	 *            allowed object is {@link DocumentClientDto }
	 * 
	 */
	public void setDocument(DocumentClientDto value) {
		this.document = value;
	}

}
