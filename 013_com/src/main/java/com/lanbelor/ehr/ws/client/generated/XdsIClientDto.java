package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for xdsIClientDto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsIClientDto", propOrder = {
    "kosInfo",
    "studies"
})
public class XdsIClientDto
    extends ClientDtoBase
{

    // ClientDtoBase elements are written first; propOrder here orders only kosInfo and studies
    // after them.
    protected XdsIKosInfoClientDto kosInfo;
    // With nillable entries, studies may contain nulls after unmarshalling.
    @XmlElement(nillable = true)
    protected List<XdsIStudyClientDto> studies;

    /**
     * Gets the value of the kosInfo property.
     * 
     * @return
     *     possible object is
     *     {@link XdsIKosInfoClientDto }
     *     
     */
    public XdsIKosInfoClientDto getKosInfo() {
        return kosInfo;
    }

    /**
     * Sets the value of the kosInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsIKosInfoClientDto }
     *     
     */
    public void setKosInfo(XdsIKosInfoClientDto value) {
        this.kosInfo = value;
    }

    /**
     * Gets the value of the studies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the studies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStudies().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XdsIStudyClientDto }
     * 
     * 
     */
    public List<XdsIStudyClientDto> getStudies() {
        // Never returns null; a missing studies element and an untouched object both give an empty
        // list.
        if (studies == null) {
            studies = new ArrayList<XdsIStudyClientDto>();
        }
        return this.studies;
    }

}
