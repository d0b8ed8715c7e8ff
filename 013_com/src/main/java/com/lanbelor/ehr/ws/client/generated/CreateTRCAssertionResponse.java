package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für createTRCAssertionResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTRCAssertionResponse", propOrder = {
    "_return"
})
public class CreateTRCAssertionResponse {

    // Keeps the XML element name return, which the keyword clash rules out as a field name;
    // without it JAXB would look for _return and the response body would unmarshal as null.
    @XmlElement(name = "return")
    protected NiTreatmentAssertionCreationResponse _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link NiTreatmentAssertionCreationResponse }
     *     
     */
    public NiTreatmentAssertionCreationResponse getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link NiTreatmentAssertionCreationResponse }
     *     
     */
    public void setReturn(NiTreatmentAssertionCreationResponse value) {
        this._return = value;
    }

}
