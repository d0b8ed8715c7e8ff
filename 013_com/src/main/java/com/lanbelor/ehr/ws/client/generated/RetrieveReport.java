package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveReport complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveReport", propOrder = {
    "arg0"
})
public class RetrieveReport {

    // The element name comes from this field name, so "arg0" must stay as it is here and in
    // propOrder for the request to bind.
    protected ReportRetrieveRq arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link ReportRetrieveRq }
     *     
     */
    public ReportRetrieveRq getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportRetrieveRq }
     *     
     */
    public void setArg0(ReportRetrieveRq value) {
        this.arg0 = value;
    }

}
