package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policyPreset complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="policyPreset">
 *   &lt;complexContent>
 *     &lt;extension base="bppcPolicy">
 *       &lt;sequence>
 *         &lt;element name="notCombinableWithArray" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="selected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="unknown" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyPreset", propOrder = {
    "notCombinableWithArray",
    "selected",
    "unknown"
})
public class PolicyPreset
        extends BppcPolicy {

    // Fields inherited from BppcPolicy are written before these. Despite its name this is a List:
    // each String becomes its own notCombinableWithArray element, and a null one becomes an
    // xsi:nil element. Nothing here checks what the strings refer to.
    @XmlElement(nillable = true)
    protected List<String> notCombinableWithArray;
    // selected and unknown are independent primitives, both always written and both false until
    // set. Both may be true at once.
    protected boolean selected;
    protected boolean unknown;

    /**
     * Gets the value of the notCombinableWithArray property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notCombinableWithArray property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotCombinableWithArray().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getNotCombinableWithArray() {
        // The list is created on first call, so this never returns null.
        if (notCombinableWithArray == null) {
            notCombinableWithArray = new ArrayList<String>();
        }
        return this.notCombinableWithArray;
    }

    /**
     * Gets the value of the selected property.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets the value of the selected property.
     */
    public void setSelected(boolean value) {
        this.selected = value;
    }

    /**
     * Gets the value of the unknown property.
     */
    public boolean isUnknown() {
        return unknown;
    }

    /**
     * Sets the value of the unknown property.
     */
    public void setUnknown(boolean value) {
        this.unknown = value;
    }

}
