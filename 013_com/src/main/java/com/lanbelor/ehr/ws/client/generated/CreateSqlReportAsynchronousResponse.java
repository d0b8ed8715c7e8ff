package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für createSqlReportAsynchronousResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createSqlReportAsynchronousResponse", propOrder = {
    "_return"
})
public class CreateSqlReportAsynchronousResponse {

    // The element must stay named return to match the schema; the field has a leading underscore
    // only because return is a Java keyword.
    @XmlElement(name = "return")
    protected ReportRsp _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ReportRsp }
     *     
     */
    public ReportRsp getReturn() {
        // Null when the response held no return element.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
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
