package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveDblReport complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveDblReport", propOrder = {
    "arg0"
})
public class RetrieveDblReport {

    // The element is named "arg0" after this field; its noDelete flag is always sent because it is
    // a primitive.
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
