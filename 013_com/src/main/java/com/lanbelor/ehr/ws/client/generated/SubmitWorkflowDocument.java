package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "submitWorkflowDocument", propOrder = {
    "arg0"
})
public class SubmitWorkflowDocument {

    // The element name comes straight from the field, arg0, so renaming the field breaks the match
    // with the XML.
    protected XdwSubmitRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdwSubmitRq }
     *     
     */
    public XdwSubmitRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdwSubmitRq }
     *     
     */
    public void setArg0(XdwSubmitRq value) {
        this.arg0 = value;
    }

}
