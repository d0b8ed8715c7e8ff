package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mergeCDAs complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mergeCDAs", propOrder = {
    "arg0"
})
public class MergeCDAs {

    // This is the single argument of the mergeCDAs operation. Its element name arg0 comes from the
    // field name, so renaming the field changes the message.
    protected CdaMergeRq arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link CdaMergeRq }
     *
     */
    public CdaMergeRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link CdaMergeRq }
     *
     */
    public void setArg0(CdaMergeRq value) {
        this.arg0 = value;
    }

}
