package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reportRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportRq", propOrder = {
    "reportId",
    "storeFor"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built from ReportRq also handle them, marshalled
    // with xsi:type to mark the concrete class.
    ReportDeleteRq.class,
    ReportRetrieveRq.class,
    ReportListRq.class,
    ReportCreateRq.class
})
public class ReportRq
    extends EhrRequestBase
{

    // Subclass properties are written after reportId and storeFor, because JAXB marshals base
    // class properties first.
    protected String reportId;
    // Null until set; the getter does not fall back to DEFAULT.
    protected ReportStoreFor storeFor;

    /**
     * Gets the value of the reportId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportId() {
        return reportId;
    }

    /**
     * Sets the value of the reportId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportId(String value) {
        this.reportId = value;
    }

    /**
     * Gets the value of the storeFor property.
     * 
     * @return
     *     possible object is
     *     {@link ReportStoreFor }
     *     
     */
    public ReportStoreFor getStoreFor() {
        return storeFor;
    }

    /**
     * Sets the value of the storeFor property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportStoreFor }
     *     
     */
    public void setStoreFor(ReportStoreFor value) {
        this.storeFor = value;
    }

}
