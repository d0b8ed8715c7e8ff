package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for xdsQArgsFolder complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsQArgsFolder", propOrder = {
	"assocStatus",
	"codeList",
	"folderStatus",
	"lastUpdateTimeFrom",
	"lastUpdateTimeTo"
})
public class XdsQArgsFolder extends XdsQArgs {

	// Field access binds these fields directly, so element names follow field names and must stay
	// in step with propOrder. In these nillable lists a null entry is written as an xsi:nil
	// element.
	@XmlElement(nillable = true)
	protected List<String> assocStatus;
	@XmlElement(nillable = true)
	protected List<IheClassificationClientDto> codeList;
	@XmlElement(nillable = true)
	protected List<String> folderStatus;
	// Typed as xs:dateTime and not nillable, so a null bound is left out of the message. The From
	// and To values are independent, and either may be null.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastUpdateTimeFrom;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastUpdateTimeTo;

	/**
	 * Gets the value of the assocStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the assocStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAssocStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getAssocStatus() {
		// This getter never returns null: the first call creates an empty list. That list marshals
		// to no elements, so calling the getter does not change what is sent.
		if (assocStatus == null) {
			assocStatus = new ArrayList<String>();
		}
		return this.assocStatus;
	}

	/**
	 * Gets the value of the codeList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the codeList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCodeList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IheClassificationClientDto }
	 * 
	 * 
	 */
	public List<IheClassificationClientDto> getCodeList() {
		if (codeList == null) {
			codeList = new ArrayList<IheClassificationClientDto>();
		}
		return this.codeList;
	}

	/**
	 * Gets the value of the folderStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the folderStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFolderStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getFolderStatus() {
		if (folderStatus == null) {
			folderStatus = new ArrayList<String>();
		}
		return this.folderStatus;
	}

	/**
	 * Gets the value of the lastUpdateTimeFrom property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastUpdateTimeFrom() {
		return lastUpdateTimeFrom;
	}

	/**
	 * Sets the value of the lastUpdateTimeFrom property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastUpdateTimeFrom(XMLGregorianCalendar value) {
		// Passing null clears the lower bound from the message.
		this.lastUpdateTimeFrom = value;
	}

	/**
	 * Gets the value of the lastUpdateTimeTo property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastUpdateTimeTo() {
		return lastUpdateTimeTo;
	}

	/**
	 * Sets the value of the lastUpdateTimeTo property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastUpdateTimeTo(XMLGregorianCalendar value) {
		this.lastUpdateTimeTo = value;
	}

}
