package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addSessionProperties complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="addSessionProperties"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="arg0" type="sessionPropRq" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addSessionProperties", propOrder = {
    "arg0"
})
public class AddSessionProperties {

    // The only payload of this request wrapper. The schema marks arg0 as minOccurs=0, so it is
    // null until set, and it is also null after unmarshalling a message without the element. A
    // null arg0 is left out when marshalled.
    protected SessionPropRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link SessionPropRq }
     *     
     */
    public SessionPropRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionPropRq }
     *     
     */
    public void setArg0(SessionPropRq value) {
        // Stores the caller's reference. Changes made to that SessionPropRq afterwards show up in
        // this request when it is marshalled.
        this.arg0 = value;
    }

}
