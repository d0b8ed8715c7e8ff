package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createAuthenticationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createAuthenticationRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="authenticationCreationRequest" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createAuthenticationRequest", propOrder = {
    "arg0"
})
public class CreateAuthenticationRequest {

    // Under field access the element name comes from the field name, so it must stay arg0 to match
    // the schema and the propOrder entry. The element is optional, and null leaves it out of the
    // message.
    protected AuthenticationCreationRequest arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationCreationRequest }
     *     
     */
    public AuthenticationCreationRequest getArg0() {
        // Null when the incoming message had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationCreationRequest }
     *     
     */
    public void setArg0(AuthenticationCreationRequest value) {
        this.arg0 = value;
    }

}
