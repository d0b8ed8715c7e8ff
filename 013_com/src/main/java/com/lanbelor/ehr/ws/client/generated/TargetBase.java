package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "targetBase", propOrder = {
    "attributeList",
    "description"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built from TargetBase also know Subject, Action,
    // Resource and Environment. Each is then read and written as its own type.
    Subject.class,
    Action.class,
    Resource.class,
    Environment.class
})
public abstract class TargetBase {

    // Null entries are kept and written as xsi:nil elements rather than skipped.
    @XmlElement(nillable = true)
    protected List<Attribute> attributeList;
    protected String description;

    /**
     * Gets the value of the attributeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Attribute }
     * 
     * 
     */
    public List<Attribute> getAttributeList() {
        // The list is created on the first call, so the getter never returns null. There is no
        // setter, so items are added to this list directly.
        if (attributeList == null) {
            attributeList = new ArrayList<Attribute>();
        }
        return this.attributeList;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
