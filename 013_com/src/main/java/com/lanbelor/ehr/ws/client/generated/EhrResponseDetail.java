package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrResponseDetail complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrResponseDetail", propOrder = {
    "listError",
    "listSuccess",
    "listWarning"
})
public class EhrResponseDetail {

    // The three lists go on the wire in the order error, success, warning, as fixed by propOrder.
    // Reordering the fields here does not change that order. Being nillable, a null entry is sent
    // as a nil element.
    @XmlElement(nillable = true)
    protected List<String> listError;
    @XmlElement(nillable = true)
    protected List<String> listSuccess;
    @XmlElement(nillable = true)
    protected List<String> listWarning;

    /**
     * Gets the value of the listError property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listError property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getListError() {
        // Created on first access, so callers never get null. Adding to the returned list changes
        // this object directly, which is why there is no setter.
        if (listError == null) {
            listError = new ArrayList<String>();
        }
        return this.listError;
    }

    /**
     * Gets the value of the listSuccess property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listSuccess property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListSuccess().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getListSuccess() {
        // Same rule as the error list: an absent element reads back as an empty list, not null,
        // and changes to the returned list are kept.
        if (listSuccess == null) {
            listSuccess = new ArrayList<String>();
        }
        return this.listSuccess;
    }

    /**
     * Gets the value of the listWarning property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listWarning property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListWarning().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getListWarning() {
        // Same rule as the other lists: never null, and the returned list is the one that gets
        // marshalled.
        if (listWarning == null) {
            listWarning = new ArrayList<String>();
        }
        return this.listWarning;
    }

}
