package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for range complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "range", propOrder = {
    "preconditionList",
    "valueInterval"
})
public class Range {

    // With nillable set, a null entry in this list is written as an empty element marked xsi:nil
    // instead of being skipped, so entry positions are kept.
    @XmlElement(nillable = true)
    protected List<Precondition> preconditionList;
    // The propOrder above places this element after every precondition entry in the XML.
    protected ValueInterval valueInterval;

    /**
     * Gets the value of the preconditionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the preconditionList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreconditionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Precondition }
     * 
     * 
     */
    public List<Precondition> getPreconditionList() {
        // The list is created on first access, so this never returns null; an absent list and an
        // empty one look the same to callers.
        if (preconditionList == null) {
            preconditionList = new ArrayList<Precondition>();
        }
        return this.preconditionList;
    }

    /**
     * Gets the value of the valueInterval property.
     * 
     * @return
     *     possible object is
     *     {@link ValueInterval }
     *     
     */
    public ValueInterval getValueInterval() {
        return valueInterval;
    }

    /**
     * Sets the value of the valueInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueInterval }
     *     
     */
    public void setValueInterval(ValueInterval value) {
        this.valueInterval = value;
    }

}
