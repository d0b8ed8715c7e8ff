package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <P/>
 * Java class for authenticationResponse complex type.
 * 
 * <P/>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 *
 *
 *         &lt;complexType name="authenticationResponse"&gt;
 *         &lt;complexContent&gt;
 *         &lt;extension base="ehrResponseBase"&gt;
 *         &lt;sequence&gt;
 *         &lt;element name="base64EncodedAuthenticationRequest" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;/extension&gt;
 *         &lt;/complexContent&gt;
 *         &lt;/complexType&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticationResponse", propOrder = {
    "base64EncodedAuthenticationRequest"
})
public class AuthenticationResponse
    extends EhrResponseBase
{

    // Despite the name, this is bound as xs:string, not xs:base64Binary. JAXB neither encodes nor
    // decodes it, so callers receive the Base64 text and must decode it themselves. The field is
    // null when the element is absent.
    protected String base64EncodedAuthenticationRequest;

    /**
     * Gets the value of the base64EncodedAuthenticationRequest property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBase64EncodedAuthenticationRequest() {
        return base64EncodedAuthenticationRequest;
    }

    /**
     * Sets the value of the base64EncodedAuthenticationRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBase64EncodedAuthenticationRequest(String value) {
        // Stores the string as given. The value is not checked to be valid Base64.
        this.base64EncodedAuthenticationRequest = value;
    }

}
