package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spiritUserMultiResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritUserMultiResponse", propOrder = { "users" })
public class SpiritUserMultiResponse extends EhrResponseBase {

	// A nillable list, so a null user entry is sent as an xsi:nil element, and on reading it
	// becomes a null entry in the list. Iterate with a null check. An empty result and a missing
	// list look the same in the XML.
	@XmlElement(nillable = true)
	protected List<SpiritUserClientDto> users;

	/**
	 * Gets the value of the users property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the users property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUsers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SpiritUserClientDto }
	 * 
	 * 
	 */
	public List<SpiritUserClientDto> getUsers() {
		// After unmarshalling a response with no users, the field stays null until this getter
		// creates the empty list.
		if (users == null) {
			users = new ArrayList<SpiritUserClientDto>();
		}
		return this.users;
	}

}
