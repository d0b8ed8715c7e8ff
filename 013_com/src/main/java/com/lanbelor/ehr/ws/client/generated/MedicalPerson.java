package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for medicalPerson complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicalPerson", propOrder = {
    "classCode",
    "code",
    "effectiveTime",
    "endTime",
    "functionCode",
    "person",
    "templateIdList",
    "typeCode",
    "universalId"
})
public class MedicalPerson {

    // Fields are bound directly (XmlAccessType.FIELD), so each XML element name comes from its
    // field name. Renaming a field renames its element, and the new name must also replace the old
    // one in propOrder, or the JAXB context fails to build.
    protected String classCode;
    protected ConceptDescriptor code;
    // effectiveTime and endTime are plain strings, so no date format is checked on either side.
    // Whatever text is set is sent unchanged.
    protected String effectiveTime;
    protected String endTime;
    protected ConceptDescriptor functionCode;
    protected SpiritUserClientDto person;
    // Being nillable, a null entry in the list is written as an element marked xsi:nil rather than
    // dropped, so entry positions survive the round trip.
    @XmlElement(nillable = true)
    protected List<Identifier> templateIdList;
    protected String typeCode;
    protected String universalId;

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
     * Gets the value of the functionCode property.
     *
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *
     */
    public ConceptDescriptor getFunctionCode() {
        return functionCode;
    }

    /**
     * Sets the value of the functionCode property.
     *
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *
     */
    public void setFunctionCode(ConceptDescriptor value) {
        this.functionCode = value;
    }

    /**
     * Gets the value of the person property.
     *
     * @return
     *     possible object is
     *     {@link SpiritUserClientDto }
     *
     */
    public SpiritUserClientDto getPerson() {
        return person;
    }

    /**
     * Sets the value of the person property.
     *
     * @param value
     *     allowed object is
     *     {@link SpiritUserClientDto }
     *
     */
    public void setPerson(SpiritUserClientDto value) {
        this.person = value;
    }

    /**
     * Gets the value of the templateIdList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templateIdList property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTemplateIdList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Identifier }
     *
     *
     */
    public List<Identifier> getTemplateIdList() {
        // The list is created on first access, so this getter never returns null. There is no
        // setter: callers fill the returned list in place. An empty list and a list never touched
        // both marshal to no elements at all.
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

    /**
     * Gets the value of the universalId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUniversalId() {
        return universalId;
    }

    /**
     * Sets the value of the universalId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUniversalId(String value) {
        this.universalId = value;
    }

}
