package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createSqlReport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createSqlReport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="reportSqlCreateRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createSqlReport", propOrder = {
    "arg0"
})
public class CreateSqlReport {

    // Under field access the element name comes from this field, so it must stay arg0 to match the
    // schema and the propOrder list. The element is optional, and null omits it.
    protected ReportSqlCreateRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link ReportSqlCreateRq }
     *     
     */
    public ReportSqlCreateRq getArg0() {
        // Null when the message had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportSqlCreateRq }
     *     
     */
    public void setArg0(ReportSqlCreateRq value) {
        this.arg0 = value;
    }

}
