package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for niTreatmentAssertionCreationResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "niTreatmentAssertionCreationResponse", propOrder = {
    "treatmentAssertionDocument"
})
public class NiTreatmentAssertionCreationResponse
    extends EhrResponseBase
{

    // The document bytes arrive as base64 text and are decoded into this array. The field is null
    // when the element is absent.
    protected byte[] treatmentAssertionDocument;

    /**
     * Gets the value of the treatmentAssertionDocument property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getTreatmentAssertionDocument() {
        return treatmentAssertionDocument;
    }

    /**
     * Sets the value of the treatmentAssertionDocument property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setTreatmentAssertionDocument(byte[] value) {
        // The given array is kept as is, not copied, and the cast has no effect.
        this.treatmentAssertionDocument = ((byte[]) value);
    }

}
