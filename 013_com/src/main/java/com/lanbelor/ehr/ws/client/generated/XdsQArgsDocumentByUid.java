package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsQArgsDocumentByUid complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsQArgsDocumentByUid", propOrder = {
	"homeCommunityId",
	"uniqueIds",
	"uuids"
})
public class XdsQArgsDocumentByUid extends XdsQArgs {

	// Without nillable, a null homeCommunityId is left out of the message rather than sent as an
	// empty element.
	protected String homeCommunityId;
	// Both identifier lists are nillable, so a null entry is sent as an xsi:nil element and keeps
	// its position.
	@XmlElement(nillable = true)
	protected List<String> uniqueIds;
	@XmlElement(nillable = true)
	protected List<String> uuids;

	/**
	 * Gets the value of the homeCommunityId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHomeCommunityId() {
		return homeCommunityId;
	}

	/**
	 * Sets the value of the homeCommunityId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHomeCommunityId(String value) {
		this.homeCommunityId = value;
	}

	/**
	 * Gets the value of the uniqueIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the uniqueIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUniqueIds().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getUniqueIds() {
		// This getter never returns null; the first call allocates an empty list. An empty list
		// sends no elements at all, the same as a list never created.
		if (uniqueIds == null) {
			uniqueIds = new ArrayList<String>();
		}
		return this.uniqueIds;
	}

	/**
	 * Gets the value of the uuids property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the uuids property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUuids().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getUuids() {
		// Uses the same lazy creation as getUniqueIds.
		if (uuids == null) {
			uuids = new ArrayList<String>();
		}
		return this.uuids;
	}

}
