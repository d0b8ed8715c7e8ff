package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for niAssertionRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "niAssertionRequest", propOrder = {
    "assertion"
})
public class NiAssertionRequest
    extends EhrRequestBase
{

    protected byte[] assertion;

    /**
     * Gets the value of the assertion property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getAssertion() {
        return assertion;
    }

    /**
     * Sets the value of the assertion property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setAssertion(byte[] value) {
        // The cast changes nothing, and the array is kept by reference, not copied. Changing the
        // caller's array afterwards changes what is sent. JAXB writes it as base64 text.
        this.assertion = ((byte[]) value);
    }

}
