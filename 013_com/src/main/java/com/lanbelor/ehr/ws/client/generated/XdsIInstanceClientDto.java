package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xdsIInstanceClientDto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsIInstanceClientDto", propOrder = {
    "frames",
    "instNr",
    "numberOfFrames",
    "sopClassUID",
    "sopInstanceUID"
})
public class XdsIInstanceClientDto
    extends ClientDtoBase
{

    // With nillable set, the frames list can hold null entries after unmarshalling.
    @XmlElement(nillable = true)
    protected List<XdsIFrameClientDto> frames;
    // instNr is an Integer, so it stays null when the element is absent.
    protected Integer instNr;
    // numberOfFrames is stored separately and is not kept in step with the size of frames.
    protected Integer numberOfFrames;
    // The element name is SOPClassUID in upper case, while the field and its propOrder entry stay
    // sopClassUID; propOrder must use the field name.
    @XmlElement(name = "SOPClassUID")
    protected String sopClassUID;
    // The same split applies here: the XML element is SOPInstanceUID and the Java field is
    // sopInstanceUID.
    @XmlElement(name = "SOPInstanceUID")
    protected String sopInstanceUID;

    /**
     * Gets the value of the frames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the frames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFrames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XdsIFrameClientDto }
     * 
     * 
     */
    public List<XdsIFrameClientDto> getFrames() {
        // Never returns null, even when no frames elements were received.
        if (frames == null) {
            frames = new ArrayList<XdsIFrameClientDto>();
        }
        return this.frames;
    }

    /**
     * Gets the value of the instNr property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getInstNr() {
        return instNr;
    }

    /**
     * Sets the value of the instNr property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setInstNr(Integer value) {
        this.instNr = value;
    }

    /**
     * Gets the value of the numberOfFrames property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumberOfFrames() {
        return numberOfFrames;
    }

    /**
     * Sets the value of the numberOfFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumberOfFrames(Integer value) {
        this.numberOfFrames = value;
    }

    /**
     * Gets the value of the sopClassUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSOPClassUID() {
        // The getter is named getSOPClassUID to match the element, though the field is lower case;
        // JAXB reads the field, not this getter.
        return sopClassUID;
    }

    /**
     * Sets the value of the sopClassUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSOPClassUID(String value) {
        this.sopClassUID = value;
    }

    /**
     * Gets the value of the sopInstanceUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSOPInstanceUID() {
        return sopInstanceUID;
    }

    /**
     * Sets the value of the sopInstanceUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSOPInstanceUID(String value) {
        this.sopInstanceUID = value;
    }

}
