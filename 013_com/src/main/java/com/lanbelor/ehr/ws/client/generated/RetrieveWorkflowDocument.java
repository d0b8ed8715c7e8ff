package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveWorkflowDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveWorkflowDocument", propOrder = {
    "arg0"
})
public class RetrieveWorkflowDocument {

    // With field access and no explicit name, arg0 is both the field and the element name; keep it
    // in step with propOrder.
    protected XdwRetrieveRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link XdwRetrieveRq }
     *     
     */
    public XdwRetrieveRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link XdwRetrieveRq }
     *     
     */
    public void setArg0(XdwRetrieveRq value) {
        this.arg0 = value;
    }

}
