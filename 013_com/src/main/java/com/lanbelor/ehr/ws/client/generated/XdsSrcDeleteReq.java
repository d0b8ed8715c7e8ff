package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcDeleteReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcDeleteReq", propOrder = {
	"document",
	"folder"
})
public class XdsSrcDeleteReq extends XdsSrcBaseRq {

	// Both, one or neither of document and folder may be set. Each null reference is simply left
	// out of the message.
	protected DocumentClientDto document;
	protected FolderClientDto folder;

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

	/**
	 * Gets the value of the folder property.
	 * 
	 * @return possible object is {@link FolderClientDto }
	 * 
	 */
	public FolderClientDto getFolder() {
		return folder;
	}

	/**
	 * Sets the value of the folder property.
	 * 
	 * @param value
	 *            allowed object is {@link FolderClientDto }
	 * 
	 */
	public void setFolder(FolderClientDto value) {
		this.folder = value;
	}

}
