package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A documentationOf entry
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "documentationOf", propOrder = {
    "classCode",
    "effectiveTime",
    "endTime",
    "id",
    "moodCode",
    "performerList",
    "policy",
    "templateIdList",
    "typeCode"
})
public class DocumentationOf {

    // Fields are bound directly, so each field name is its XML element name and the propOrder list
    // above fixes the element order on the wire. A new field must also be listed there, or
    // creating the JAXB context fails. Unmarshalling fills the lists straight into the fields, not
    // through the getters.
    protected String classCode;
    protected String effectiveTime;
    protected String endTime;
    protected Identifier id;
    protected String moodCode;
    // With nillable set, a null item in the list is written as an element marked xsi:nil instead
    // of being left out, so the item count survives a round trip.
    @XmlElement(nillable = true)
    protected List<MedicalPerson> performerList;
    protected BppcPolicy policy;
    @XmlElement(nillable = true)
    protected List<Identifier> templateIdList;
    protected String typeCode;

    /**
     * Gets the value of the classCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassCode() {
        return classCode;
    }

    /**
     * Sets the value of the classCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassCode(String value) {
        this.classCode = value;
    }

    /**
     * Gets the value of the effectiveTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Sets the value of the effectiveTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveTime(String value) {
        this.effectiveTime = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Identifier }
     *     
     */
    public Identifier getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Identifier }
     *     
     */
    public void setId(Identifier value) {
        this.id = value;
    }

    /**
     * Gets the value of the moodCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMoodCode() {
        return moodCode;
    }

    /**
     * Sets the value of the moodCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMoodCode(String value) {
        this.moodCode = value;
    }

    /**
     * Gets the value of the performerList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the performerList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPerformerList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicalPerson }
     * 
     * 
     */
    public List<MedicalPerson> getPerformerList() {
        // When no performerList element was received, the field is still null. Creating the list
        // here means callers never see null and can add to it directly. There is no setter, so
        // replacing the contents means clear() followed by addAll().
        if (performerList == null) {
            performerList = new ArrayList<MedicalPerson>();
        }
        return this.performerList;
    }

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link BppcPolicy }
     *     
     */
    public BppcPolicy getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link BppcPolicy }
     *     
     */
    public void setPolicy(BppcPolicy value) {
        this.policy = value;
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
        // Lazy creation works as in getPerformerList(). The result is never null, and the returned
        // list is the stored one, so additions are sent.
        if (templateIdList == null) {
            templateIdList = new ArrayList<Identifier>();
        }
        return this.templateIdList;
    }

    /**
     * Gets the value of the typeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Sets the value of the typeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeCode(String value) {
        this.typeCode = value;
    }

}
