package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für createSqlReportResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createSqlReportResponse", propOrder = {
    "_return"
})
public class CreateSqlReportResponse {

    // Java forbids a field named return, so the name is mapped back here; without the annotation
    // JAXB would write and expect an element called _return.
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
