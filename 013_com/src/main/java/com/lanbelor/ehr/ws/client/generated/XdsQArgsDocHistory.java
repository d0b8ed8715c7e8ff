package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xdsQArgsDocHistory complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsQArgsDocHistory", propOrder = {
    "availability",
    "homeCommunityId",
    "uuid"
})
public class XdsQArgsDocHistory
    extends XdsQArgs
{

    // Nillable entries may unmarshal as null strings inside availability.
    @XmlElement(nillable = true)
    protected List<String> availability;
    // homeCommunityId ends in a lower-case Id, unlike homeCommunityID in XdsIFrameClientDto, so
    // the two element names differ.
    protected String homeCommunityId;
    // The element is UUID in upper case while propOrder names the field uuid; keep both in step
    // when renaming.
    @XmlElement(name = "UUID")
    protected String uuid;

    /**
     * Gets the value of the availability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the availability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAvailability().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAvailability() {
        // Never returns null; an absent availability element yields an empty list.
        if (availability == null) {
            availability = new ArrayList<String>();
        }
        return this.availability;
    }

    /**
     * Gets the value of the homeCommunityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHomeCommunityId() {
        return homeCommunityId;
    }

    /**
     * Sets the value of the homeCommunityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHomeCommunityId(String value) {
        this.homeCommunityId = value;
    }

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUUID() {
        // Returns null if no UUID element was present.
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUUID(String value) {
        this.uuid = value;
    }

}
