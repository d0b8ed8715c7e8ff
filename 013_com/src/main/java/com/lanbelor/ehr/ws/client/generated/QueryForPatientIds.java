package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for queryForPatientIds complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="queryForPatientIds">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="ehrPatIdReq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryForPatientIds", propOrder = {
        "arg0"
})
public class QueryForPatientIds {

    // Wrapper for the queryForPatientIds operation. arg0 is its only parameter, and the element
    // name must stay arg0 to match the schema.
    protected EhrPatIdReq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is {@link EhrPatIdReq }
     */
    public EhrPatIdReq getArg0() {
        // May be null. A null arg0 is simply omitted, because minOccurs is 0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is {@link EhrPatIdReq }
     */
    public void setArg0(EhrPatIdReq value) {
        this.arg0 = value;
    }
}
