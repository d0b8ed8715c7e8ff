package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deprecate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deprecate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="xdsSrcDeprecateReq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deprecate", propOrder = {
    "arg0"
})
public class Deprecate {

    // Request wrapper for deprecate, holding an XdsSrcDeprecateReq as the optional element arg0.
    // With field access the field name is the element name, so renaming arg0 changes the XML. A
    // null field is left out when marshalled.
    protected XdsSrcDeprecateReq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdsSrcDeprecateReq }
     *     
     */
    public XdsSrcDeprecateReq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdsSrcDeprecateReq }
     *     
     */
    public void setArg0(XdsSrcDeprecateReq value) {
        this.arg0 = value;
    }

}
