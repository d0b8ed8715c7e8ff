package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for section complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "section", propOrder = {
    "code",
    "priorityOrder",
    "templateIdList",
    "title"
})
public abstract class Section {

    // The class is abstract, so only its subclasses can be instantiated, including by JAXB when
    // unmarshalling.
    protected ConceptDescriptor code;
    // A primitive int is always written and reads as 0 when the element is absent.
    protected int priorityOrder;
    // nillable means null entries are written with xsi:nil instead of being skipped.
    @XmlElement(nillable = true)
    protected List<Identifier> templateIdList;
    protected String title;

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *     
     */
    public ConceptDescriptor getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *     
     */
    public void setCode(ConceptDescriptor value) {
        this.code = value;
    }

    /**
     * Gets the value of the priorityOrder property.
     * 
     */
    public int getPriorityOrder() {
        return priorityOrder;
    }

    /**
     * Sets the value of the priorityOrder property.
     * 
     */
    public void setPriorityOrder(int value) {
        this.priorityOrder = value;
    }

    /**
     * Gets the value of the templateIdList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templateIdList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTemplateIdList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Identifier }
     * 
     * 
     */
    public List<Identifier> getTemplateIdList() {
        // Created lazily so the getter never returns null; there is no setter, so callers change
        // this live list in place.
        if (templateIdList == null) {
            templateIdList = new ArrayList<Identifier>();
        }
        return this.templateIdList;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

}
