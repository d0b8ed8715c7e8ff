package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addSessionPropertiesResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="addSessionPropertiesResponse"&gt;
 *         &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="return" type="sessionPropRsp" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addSessionPropertiesResponse", propOrder = {
    "_return"
})
public class AddSessionPropertiesResponse {

    // The schema element is named "return", which is a Java keyword. The field is therefore
    // "_return", and this annotation maps it back to the element name. propOrder lists the field
    // name "_return", not the element name, so both must change together.
    @XmlElement(name = "return")
    protected SessionPropRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SessionPropRsp }
     *     
     */
    public SessionPropRsp getReturn() {
        // Null when the reply had no return element, because minOccurs is 0. Check for null before
        // use.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SessionPropRsp }
     *     
     */
    public void setReturn(SessionPropRsp value) {
        this._return = value;
    }

}
