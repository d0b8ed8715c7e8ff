package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retrieveReportResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retrieveReportResponse", propOrder = {
    "_return"
})
public class RetrieveReportResponse {

    // Maps the keyword-clashing element "return" onto _return; the getter yields null whenever the
    // response arrived without a return element.
    @XmlElement(name = "return")
    protected ReportRsp _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link ReportRsp }
     *     
     */
    public ReportRsp getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportRsp }
     *     
     */
    public void setReturn(ReportRsp value) {
        this._return = value;
    }

}
