package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dblMngAdministrationRsp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dblMngAdministrationRsp", propOrder = {
    "responseData"
})
public class DblMngAdministrationRsp
    extends EhrResponseBase
{

    // The single payload of the reply, written after the EhrResponseBase elements; null when the
    // service returns no patient element.
    protected EhrPatientClientDto responseData;

    /**
     * Ruft den Wert der responseData-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getResponseData() {
        // Returns the held DTO itself, not a copy.
        return responseData;
    }

    /**
     * Legt den Wert der responseData-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setResponseData(EhrPatientClientDto value) {
        this.responseData = value;
    }

}
