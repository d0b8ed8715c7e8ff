package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für createTRCAssertion complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTRCAssertion", propOrder = {
    "arg0"
})
public class CreateTRCAssertion {

    // Bound by field access, so the field name itself is the element name arg0 that the service
    // expects; null leaves the element out of the request.
    protected NiTreatmentAssertionCreationRequest arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link NiTreatmentAssertionCreationRequest }
     *     
     */
    public NiTreatmentAssertionCreationRequest getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link NiTreatmentAssertionCreationRequest }
     *     
     */
    public void setArg0(NiTreatmentAssertionCreationRequest value) {
        this.arg0 = value;
    }

}
