package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createBPPC complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createBPPC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="cdaBppcCreationRq" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createBPPC", propOrder = {
    "arg0"
})
public class CreateBPPC {

    // The field name doubles as the element name under field access, so renaming it breaks both
    // the schema match and propOrder. It is optional, and null omits the element.
    protected CdaBppcCreationRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link CdaBppcCreationRq }
     *     
     */
    public CdaBppcCreationRq getArg0() {
        // Null when the message had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CdaBppcCreationRq }
     *     
     */
    public void setArg0(CdaBppcCreationRq value) {
        this.arg0 = value;
    }

}
