package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitConsent", propOrder = {
    "arg0"
})
public class SubmitConsent {

    // The element name comes from the field name arg0, so the field must keep that name to match
    // the XML.
    protected EhrPapSubmitRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link EhrPapSubmitRq }
     *     
     */
    public EhrPapSubmitRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPapSubmitRq }
     *     
     */
    public void setArg0(EhrPapSubmitRq value) {
        this.arg0 = value;
    }

}
