package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for apply complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="apply"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="applyList" type="{http://context.targets.entitlement.identity.carbon.wso2.org/xsd}apply" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="attribute" type="{http://context.targets.entitlement.identity.carbon.wso2.org/xsd}attribute" minOccurs="0"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="removeable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="target" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "apply", propOrder = {
    "applyList",
    "attribute",
    "description",
    "removeable",
    "target"
})
public class Apply {

    // nillable=true means null entries are kept: each is written as an empty element marked
    // xsi:nil instead of being dropped. Each entry is itself an Apply, so the data forms a tree of
    // any depth.
    @XmlElement(nillable = true)
    protected List<Apply> applyList;
    // Null when no attribute element was sent.
    protected Attribute attribute;
    protected String description;
    // A primitive boolean, so it can never be null. An absent removeable element reads as false,
    // and the field is written on every marshal, even if it was never set.
    protected boolean removeable;
    protected String target;

    /**
     * Gets the value of the applyList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the applyList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getApplyList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Apply }
     * 
     * 
     */
    public List<Apply> getApplyList() {
        // The list is created on first access, so callers never get null. Missing, empty and
        // freshly constructed lists all look the same: empty. An empty list marshals as no
        // applyList elements.
        if (applyList == null) {
            applyList = new ArrayList<Apply>();
        }
        // This returns the live list itself, not a copy. There is no setter, so adding, removing
        // or clearing entries goes through this reference.
        return this.applyList;
    }

    /**
     * Gets the value of the attribute property.
     * 
     * @return
     *     possible object is
     *     {@link Attribute }
     *     
     */
    public Attribute getAttribute() {
        return attribute;
    }

    /**
     * Sets the value of the attribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link Attribute }
     *     
     */
    public void setAttribute(Attribute value) {
        this.attribute = value;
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

    /**
     * Gets the value of the removeable property.
     * 
     */
    public boolean isRemoveable() {
        return removeable;
    }

    /**
     * Sets the value of the removeable property.
     * 
     */
    public void setRemoveable(boolean value) {
        this.removeable = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTarget(String value) {
        this.target = value;
    }

}
