package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sdsBehavior complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdsBehavior", propOrder = {
    "cleanUpHandling"
})
@XmlSeeAlso({
    // Listing the subclass lets a context built from this class also handle SdsMemBehavior, and
    // through its own list SdsFsBehavior, via xsi:type.
    SdsMemBehavior.class
})
public class SdsBehavior {

    // nillable makes a null entry in the list be written as an element with xsi:nil rather than
    // dropped.
    @XmlElement(nillable = true)
    protected List<Integer> cleanUpHandling;

    /**
     * Gets the value of the cleanUpHandling property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cleanUpHandling property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCleanUpHandling().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getCleanUpHandling() {
        // Created on first access, so callers never get null; a list nobody touched marshals as no
        // elements.
        if (cleanUpHandling == null) {
            cleanUpHandling = new ArrayList<Integer>();
        }
        return this.cleanUpHandling;
    }

}
