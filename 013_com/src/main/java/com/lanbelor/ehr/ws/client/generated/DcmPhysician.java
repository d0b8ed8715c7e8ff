package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dcmPhysician complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcmPhysician", propOrder = {
    "physicianTag",
    "value"
})
public class DcmPhysician {

    protected String physicianTag;
    // An ordinary child element called value, not the text content of dcmPhysician, since no
    // XmlValue annotation is present.
    protected String value;

    /**
     * Ruft den Wert der physicianTag-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhysicianTag() {
        return physicianTag;
    }

    /**
     * Legt den Wert der physicianTag-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhysicianTag(String value) {
        this.physicianTag = value;
    }

    /**
     * Ruft den Wert der value-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Legt den Wert der value-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        // The parameter shadows the field of the same name, so the this qualifier is required;
        // without it the assignment would do nothing.
        this.value = value;
    }

}
