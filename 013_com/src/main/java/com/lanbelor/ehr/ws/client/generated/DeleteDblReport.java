package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteDblReport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteDblReport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="reportDeleteRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDblReport", propOrder = {
    "arg0"
})
public class DeleteDblReport {

    // Request wrapper for deleteDblReport, carrying the same ReportDeleteRq type as DeleteReport.
    // The field name is the element name arg0. A null field is left out when marshalled, and a
    // missing element leaves it null.
    protected ReportDeleteRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link ReportDeleteRq }
     *     
     */
    public ReportDeleteRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportDeleteRq }
     *     
     */
    public void setArg0(ReportDeleteRq value) {
        this.arg0 = value;
    }

}
