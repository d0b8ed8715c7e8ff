package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcUploadReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcUploadReq", propOrder = {
	"document",
	"fileID"
})
public class XdsSrcUploadReq extends EhrRequestBase {

	// JAXB writes a byte array as base64Binary text, which is about a third larger than the raw
	// data; for example, 3000 bytes become 4000 characters.
	protected byte[] document;
	protected String fileID;

	/**
	 * Gets the value of the document property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getDocument() {
		return document;
	}

	/**
	 * Sets the value of the document property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setDocument(byte[] value) {
		// The cast has no effect. The caller's array is kept by reference, so later changes to it
		// alter what is sent.
		this.document = ((byte[]) value);
	}

	/**
	 * Gets the value of the fileID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileID() {
		return fileID;
	}

	/**
	 * Sets the value of the fileID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileID(String value) {
		this.fileID = value;
	}

}
