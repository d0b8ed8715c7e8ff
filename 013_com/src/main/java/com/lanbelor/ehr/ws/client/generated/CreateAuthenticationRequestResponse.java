package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createAuthenticationRequestResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createAuthenticationRequestResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="authenticationResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createAuthenticationRequestResponse", propOrder = {
    "_return"
})
public class CreateAuthenticationRequestResponse {

    // The wire element is called return, which is a Java keyword. The field therefore carries an
    // underscore and this annotation maps it back. propOrder names the Java field, so both must
    // change together.
    @XmlElement(name = "return")
    protected AuthenticationResponse _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationResponse }
     *     
     */
    public AuthenticationResponse getReturn() {
        // Null when the reply carried no return element (minOccurs 0).
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationResponse }
     *     
     */
    public void setReturn(AuthenticationResponse value) {
        this._return = value;
    }

}
