package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for value complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "value", propOrder = {
    "dataType",
    "unit",
    "value"
})
public class Value {

    // Elements are written in propOrder sequence: dataType, unit, then value; any field renamed
    // here must be renamed there too.
    protected String dataType;
    protected ConceptDescriptor unit;
    // Because the field is called value, it maps to an XML element also named value inside the
    // value type.
    protected ConceptDescriptor value;

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataType(String value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *     
     */
    public ConceptDescriptor getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *     
     */
    public void setUnit(ConceptDescriptor value) {
        this.unit = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link ConceptDescriptor }
     *     
     */
    public ConceptDescriptor getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConceptDescriptor }
     *     
     */
    public void setValue(ConceptDescriptor value) {
        // The parameter shadows the field, so the this qualifier is what makes this an assignment
        // rather than a self-assignment.
        this.value = value;
    }

}
