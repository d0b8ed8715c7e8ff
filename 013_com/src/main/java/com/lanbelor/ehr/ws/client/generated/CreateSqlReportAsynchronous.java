package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für createSqlReportAsynchronous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createSqlReportAsynchronous", propOrder = {
    "arg0"
})
public class CreateSqlReportAsynchronous {

    // With field access JAXB binds this field directly, so its name is the XML element name arg0;
    // renaming it changes what the service receives.
    protected ReportSqlCreateRq arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ReportSqlCreateRq }
     *     
     */
    public ReportSqlCreateRq getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ReportSqlCreateRq }
     *     
     */
    public void setArg0(ReportSqlCreateRq value) {
        this.arg0 = value;
    }

}
